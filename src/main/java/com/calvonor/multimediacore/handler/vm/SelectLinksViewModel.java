/*
 * Holds the link item list and the search text for a link-picking screen, both exposed as public
 * fields and through getters for binding. The search text starts as an empty string rather than
 * null.
 */
package com.calvonor.multimediacore.handler.vm;

import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;

public class SelectLinksViewModel extends ViewModel {
    public ListViewModel<ItemSelectLinksViewModel> itemSelectLinksViewModels = new ListViewModel<>();

    public ListViewModel<ItemSelectLinksViewModel> getItemSelectLinksViewModels() {
        return itemSelectLinksViewModels;
    }

    public ObservableField<String> searchContext = new ObservableField<>("");

    public ObservableField<String> getSearchContext() {
        return searchContext;
    }
}
