/*
 * Holds the location item list and the search text for a location-picking screen. Unlike the links
 * screen, the search field starts with no value (null) rather than an empty string.
 */
package com.calvonor.multimediacore.handler.vm;

import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

public class SelectLocationViewModel extends ViewModel {

    /**
     * Despite its name, this field holds location items; getItemSelectLocationViewModels returns
     * it.
     */
    public ListViewModel<ItemSelectLocationViewModel> itemSelectTopicsViewModels = new ListViewModel<>();

    public ListViewModel<ItemSelectLocationViewModel> getItemSelectLocationViewModels() {
        return itemSelectTopicsViewModels;
    }

    public ObservableField<String> searchContext = new ObservableField<>();

    public ObservableField<String> getSearchContext() {
        return searchContext;
    }

}
