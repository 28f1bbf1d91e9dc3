/*
 * Tag group model: a title plus a list of ItemSelectTipsViewModel chips. equals and hashCode
 * delegate to the list's own equals and hashCode, so the group's identity depends on whatever that
 * list compares.
 */
package com.calvonor.multimediacore.handler.vm.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

/**
 * 标签
 */
public class ItemTipsViewModel extends XItemViewModel {
    public String title;
    /**
     * Final and created here, so the group always has a non-null list to fill; its contents can
     * change but the reference cannot.
     */
    public final ListViewModel<ItemSelectTipsViewModel> subList = new ListViewModel<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 17908, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == obj) return true;
        if (obj == null || ItemTipsViewModel.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        ItemTipsViewModel that = (ItemTipsViewModel) obj;
        // Objects.equals tolerates a null title, and subList cannot be null because it is final
        // and initialized.
        return Objects.equals(title, that.title) &&
                Objects.equals(subList, that.subList);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17909, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Feeds subList into the hash, so whatever the list's hashCode reflects also changes the
        // group hash.
        return Objects.hash(super.hashCode(), title, subList);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
