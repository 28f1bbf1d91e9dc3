/*
 * Carries the search header's placeholder hint and current keyword as public fields with matching
 * getters and setters; it overrides nothing, so equality comes from XItemViewModel.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * @desc 搜索头ViewModel
 */
public class CustomSearchHeadViewModel extends XItemViewModel {
    public String hint;
    public String keyWord;
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
