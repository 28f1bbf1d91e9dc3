/*
 * Holds a titled list of ItemSearchClassifyViewModel entries along with two item-type constants.
 * Equality and hashing join the inherited list state with the title. Each of these two methods
 * first defers to a Robust patch when one is installed.
 */
package com.calvonor.content.handler.vm.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

import java.util.Objects;

public class SearchClassifyViewModel extends ListViewModel<ItemSearchClassifyViewModel> {

    public static final int ITEM_TYPE_CONTENT = 2000;

    public static final int ITEM_TYPE_CLASSIFY_KEY = 1000;

    public String title;

    // <editor-fold defaultstate="collapsed" desc="Generated">
    @Override
    public boolean equals(Object o) {
        // When PatchProxy reports a registered patch, its boxed Boolean is returned and the checks
        // below are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7904, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if(this == o) return true;
        // The class must match exactly, so a subclass instance never equals this one, even with
        // the same title.
        if(o == null || SearchClassifyViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SearchClassifyViewModel SearchClassifyViewModel = (SearchClassifyViewModel) o;
        return Objects.equals(title, SearchClassifyViewModel.title);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7905, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Mixes the inherited hash with title, the same state that equals checks, so equal objects
        // hash alike.
        return Objects.hash(super.hashCode(), title);
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // </editor-fold>

    public static ChangeQuickRedirect changeQuickRedirect;
}
