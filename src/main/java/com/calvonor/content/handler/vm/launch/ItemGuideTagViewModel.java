package com.calvonor.content.handler.vm.launch;

import androidx.databinding.ObservableBoolean;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemGuideTagViewModel extends XItemViewModel {
    public String mTitle;
    public boolean isSingleSelect = false;  //是否单选
    public ObservableBoolean mChecked = new ObservableBoolean(false);
    public ListViewModel<ItemGuideTagViewModel> mChildResourceTags = new ListViewModel<>();

    //提交标签时用作分组code
    public String resCode;

    /**
     * Only this item flips. Single-select groups have to clear their other children elsewhere.
     */
    public void toggle() {
        mChecked.set(!mChecked.get());
    }
}
