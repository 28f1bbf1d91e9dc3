package com.calvonor.multimediacore.handler.vm;

import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

/**
 * Holds the topic items and search text for the topic picker.
 */
public class SelectTopicsViewModel extends ViewModel {

    public ListViewModel<ItemSelectTopicsViewModel> itemSelectTopicsViewModels = new ListViewModel<>();

    public ListViewModel<ItemSelectTopicsViewModel> getItemSelectTopicsViewModels() {
        return itemSelectTopicsViewModels;
    }

    /**
     * Starts null, so readers must handle null before any input.
     */
    public ObservableField<String> searchContext = new ObservableField<>();

    public ObservableField<String> getSearchContext() {
        return searchContext;
    }

}
