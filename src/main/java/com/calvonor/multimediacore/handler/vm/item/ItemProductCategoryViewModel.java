/*
 * Holds one selectable product category row: an integer id, a display name and an observable
 * selected flag that bound views can watch. Equality and hashing cover the superclass state plus
 * all three fields, and each field is null-checked first. Both methods first offer the call to the
 * hot-patch hook and only run their own body when the hook does not handle it.
 */
package com.calvonor.multimediacore.handler.vm.item;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemProductCategoryViewModel extends XItemViewModel {
    public Integer categoryId;
    public String categoryName;
    /**
     * setSelected swaps this object itself rather than its value, so anything still holding the
     * old instance no longer sees later changes.
     */
    public ObservableBoolean selected = new ObservableBoolean();


    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public void setSelected(ObservableBoolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        // If the hot-patch hook handles this call, its boxed result replaces everything below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 17894, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == obj) return true;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals
        // this one, and superclass state must also agree.
        if (obj == null || ItemProductCategoryViewModel.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        ItemProductCategoryViewModel that = (ItemProductCategoryViewModel) obj;
        // Two null ids count as equal, while null against 5 fails here.
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null)
            return false;
        if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null)
            return false;
        return selected != null ? selected.equals(that.selected) : that.selected == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17895, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        int result = super.hashCode();
        // Uses the 31-multiplier fold with 0 for a null field, matching the null handling in
        // equals; e.g. super hash h, id 5, name null and selected hash s give ((31h+5)*31+0)*31+s.
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = 31 * result + (selected != null ? selected.hashCode() : 0);
        return result;
    }

    /**
     * Static hook read by every PatchProxy call in this class; when no patch claims a method, that
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
