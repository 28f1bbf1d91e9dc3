/*
 * Row model for a selectable topic, holding its text and an id string and producing the
 * hash-prefixed label shown for it.
 */
package com.calvonor.multimediacore.handler.vm.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemSelectTopicsViewModel extends XItemViewModel {
    /**
     * 内容
     */
    public String content;


    public String mid;

    public String getContent() {

        return content;
    }

    public void setContent(String name) {
        this.content = name;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getJingContent() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17907, new Class[0], String.class);
        // Prefixes "# " to the raw content, e.g. "design" becomes "# design"; a null content
        // yields "# null".
        return proxyResult.isSupported ? (String) proxyResult.result : "# " + content;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
