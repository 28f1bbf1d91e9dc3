/*
 * Holds one titled section of child items: a type string, a title, an observable isWarp flag that
 * starts true, and a ListViewModel of ItemHomeClassifyContentChildItemViewModel rows. The list is
 * configured in the constructor and can later be replaced as a whole.
 */
package com.calvonor.content.handler.vm.itemvm;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemHomeClassifyContentViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created at declaration so the constructor can configure it; it is null only if
     * setChildItemViewModels is given null.
     */
    public ListViewModel<ItemHomeClassifyContentChildItemViewModel> childItemViewModels = new ListViewModel<>();

    public String getType() {
        return type;
    }

    public String type;

    public String title;

    /**
     * Starts true, and getIsWarp hands out the observable itself so bound views follow changes to
     * its value.
     */
    public ObservableBoolean isWarp = new ObservableBoolean(true);

    public ObservableBoolean getIsWarp() {
        return isWarp;
    }

    public ItemHomeClassifyContentViewModel(String type, String title) {
        // This applies only to the initial list instance created at declaration.
        childItemViewModels.setHasEndInfo(false);
        this.type = type;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ListViewModel<ItemHomeClassifyContentChildItemViewModel> getChildItemViewModels() {
        return childItemViewModels;
    }

    /**
     * Replaces the list object, so the setHasEndInfo(false) made in the constructor does not carry
     * over to the new list unless the caller sets it.
     */
    public void setChildItemViewModels(ListViewModel<ItemHomeClassifyContentChildItemViewModel> childItemViewModels) {
        this.childItemViewModels = childItemViewModels;
    }
}
