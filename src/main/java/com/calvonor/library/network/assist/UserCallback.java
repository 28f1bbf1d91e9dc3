/*
 * Base class for request callbacks: subclasses must handle success and failure, while onStart and
 * onProgress do nothing unless overridden. isSuccess judges a ResponseData by its flag and code.
 */
package com.calvonor.library.network.assist;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class UserCallback<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onStart() {
    }

    public void onProgress(long current, long total) {
    }

    public boolean isSuccess(ResponseData data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 9920, new Class[]{ResponseData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (data == null || !data.success || !"200".equals(data.code)) {
            return false;
        } else {
            return true;
        }
    }

    public abstract void onSuccess(ResponseData<T> data);

    public abstract void onFailure(ResponseData<T> data);
}
