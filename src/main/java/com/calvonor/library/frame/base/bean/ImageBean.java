/*
 * Holds one image's file path, name, add time, size, pixel dimensions and MIME type. Two
 * ImageBeans are equal when their paths match ignoring case and their addTime values are the same,
 * and hashCode is computed from those same two fields.
 */
package com.calvonor.library.frame.base.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ImageBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String path;
    public String name;
    public long addTime;
    public long size;
    public int width;
    public int height;
    public String mimeType;

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 8984,
                new Class[]{Object.class}, boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }
        // An argument that is not an ImageBean is judged by the parent equals rather than being
        // rejected outright.
        if (obj instanceof ImageBean) {
            ImageBean imageBean = (ImageBean) obj;
            if (this.path.equalsIgnoreCase(imageBean.path) && this.addTime == imageBean.addTime) {
                return true;
            }
        } else {
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: paths compared ignoring case, plus addTime.
        int result = (int) (this.addTime ^ (this.addTime >>> 32));
        if (this.path != null) {
            for (int i = 0; i < this.path.length(); i++) {
                result = 31 * result + Character.toLowerCase(Character.toUpperCase(this.path.charAt(i)));
            }
        }
        return result;
    }
}
