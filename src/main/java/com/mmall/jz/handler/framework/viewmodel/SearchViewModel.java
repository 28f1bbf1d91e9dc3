/*
 * Holds a search box's observable key word and hint, both starting empty. createDefaultSearch
 * returns a new instance on each call, and setKeyWord writes through the observable so bound views
 * update.
 */
package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableField;

/**
 * The search box: the typed key word (two-way bound) and the hint.
 */
public class SearchViewModel extends ViewModel {
    public final ObservableField<String> keyWord = new ObservableField<>("");
    public final ObservableField<String> hint = new ObservableField<>("");

    public static SearchViewModel createDefaultSearch() {
        return new SearchViewModel();
    }

    public ObservableField<String> getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord.set(keyWord);
    }

    public ObservableField<String> getHint() {
        return hint;
    }
}
