/*
 * Represents one classify group: a title plus a nested ListViewModel of
 * ItemHomeClassifyNewSubViewModel entries, with the nested list's end-of-list footer turned off.
 * Equality requires the same class, the parent's equals, an equal title and an equal subList. The
 * result therefore depends on how ListViewModel defines its own equals and hashCode.
 */
package com.calvonor.content.handler.vm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemHomeClassifyNewViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String title;
    /**
     * Final, so a group keeps one list object for its whole lifetime; its entries change through
     * the list itself, not by replacing the list.
     */
    public final ListViewModel<ItemHomeClassifyNewSubViewModel> subList = new ListViewModel<>();

    public ItemHomeClassifyNewViewModel() {
        subList.setHasEndInfo(false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7555, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (this == o) return true;
        // An exact class check, as in the sub-item, so subclasses never compare equal to this
        // type.
        if (o == null || ItemHomeClassifyNewViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemHomeClassifyNewViewModel that = (ItemHomeClassifyNewViewModel) o;
        return Objects.equals(title, that.title) && Objects.equals(subList, that.subList);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7556, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return Objects.hash(super.hashCode(), title, subList);
    }
}
