/*
 * Envelope that the data cache stores as JSON. It holds the app version code and the key that an
 * entry was written under, plus the payload, and reads check both before returning the data.
 */
package com.calvonor.library.utils.datachache;

import com.meituan.robust.ChangeQuickRedirect;

public class DataCacheBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String version;
    public String key;
    public Object data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

}
