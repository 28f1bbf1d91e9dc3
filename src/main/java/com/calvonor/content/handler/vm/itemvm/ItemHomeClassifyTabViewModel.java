package com.calvonor.content.handler.vm.itemvm;

import androidx.databinding.ObservableBoolean;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * One tab of the classify page's left column: its type, its title and whether it is the chosen
 * one.
 */
public class ItemHomeClassifyTabViewModel extends XItemViewModel {

    public String type;

    public String title;

    /**
     * True for the chosen tab; the bound view shows the indicator and the highlighted title.
     */
    public final ObservableBoolean clikc = new ObservableBoolean(false);

    public ItemHomeClassifyTabViewModel(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ObservableBoolean isClikc() {
        return clikc;
    }
}
