/*
 * A HeaderViewModel that adds an observable key word and hint, both starting empty. Its static
 * createDefaultHeader hides the parent's and returns this subclass.
 */
package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableField;

/**
 * A header whose middle is a search box.
 */
public class SearchHeaderViewModel extends HeaderViewModel {
    public final ObservableField<String> keyWord = new ObservableField<>("");
    public final ObservableField<String> hint = new ObservableField<>("");

    public static SearchHeaderViewModel createDefaultHeader() {
        return new SearchHeaderViewModel();
    }

    public ObservableField<String> getKeyWord() {
        return keyWord;
    }

    public ObservableField<String> getHint() {
        return hint;
    }
}
