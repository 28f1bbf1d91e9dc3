/*
 * Holds the data for one child item, made of a name, an image URL and a relColCnt count, plus a
 * width that getRemoteW derives from the screen. getRemoteW first lets PatchProxy.proxy supply the
 * value through changeQuickRedirect and computes it only when no redirect handles the call.
 */
package com.calvonor.content.handler.vm.itemvm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;

public class ItemHomeClassifyContentChildItemViewModel extends XItemViewModel {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_HISTORY = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;

    public String imgUrl;

    public int relColCnt;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getRelColCnt() {
        return relColCnt;
    }

    public void setRelColCnt(int relColCnt) {
        this.relColCnt = relColCnt;
    }

    public int getRemoteW() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7814, new Class[0],
                int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Returns one fifth of the screen width in pixels, truncated toward zero: a 1080 px screen
        // gives 216, and a 1082 px screen gives 216.4, then 216.
        return (int) (DeviceUtil.getScreenWidthPx()/5f);
    }
}
