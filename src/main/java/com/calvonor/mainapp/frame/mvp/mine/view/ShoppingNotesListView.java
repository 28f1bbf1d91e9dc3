package com.calvonor.mainapp.frame.mvp.mine.view;

import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNotesListBean;

/**
 * The shopping notes screen: a page of notes (null when the answer held none) or its failure,
 * and the result of deleting a note.
 */
public interface ShoppingNotesListView {

    void showNotesList(ShoppingNotesListBean noteBean);

    void onLoadFailed(String errorCode, String errorMsg);

    void onDeleteSucceeded();

    void onDeleteFailed(String errorCode, String errorMsg);
}
