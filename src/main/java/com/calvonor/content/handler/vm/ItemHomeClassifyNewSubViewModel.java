/*
 * Holds one sub-entry inside a classify group: a title, an icon, a link URL and two int settings,
 * exposed through plain getters and setters for binding. Two instances are equal only when they
 * are of the exact same class, pass the parent XItemViewModel's equals, and match on all five
 * fields. hashCode mixes the same values, so instances built from the same data compare equal and
 * hash alike.
 */
package com.calvonor.content.handler.vm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemHomeClassifyNewSubViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int relColCnt;
    public String title;
    public String icon;
    public String linkUrl;
    public int labelUse;

    public ItemHomeClassifyNewSubViewModel() {
    }

    public String getIcon() {
        return icon;
    }

    public int getLabelUse() {
        return labelUse;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getRelColCnt() {
        return relColCnt;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabelUse(int labelUse) {
        this.labelUse = labelUse;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRelColCnt(int relColCnt) {
        this.relColCnt = relColCnt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7553, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (this == o) return true;
        // Because this compares getClass, a subclass instance never equals a plain instance, even
        // when every field matches.
        if (o == null || ItemHomeClassifyNewSubViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemHomeClassifyNewSubViewModel that = (ItemHomeClassifyNewSubViewModel) o;
        return relColCnt == that.relColCnt && labelUse == that.labelUse && Objects.equals(title, that.title) && Objects.equals(icon, that.icon) && Objects.equals(linkUrl, that.linkUrl);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7554, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // Objects.hash boxes the ints and combines them with the parent's hash. The order differs
        // from equals but covers the same fields, which keeps equal objects hashing alike.
        return Objects.hash(super.hashCode(), title, relColCnt, icon, linkUrl, labelUse);
    }
}
