package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNoteBean;

import java.util.List;

/**
 * A shopping note: loaded, its pictures ready to be saved with it, saved, or a failure.
 */
public interface ShoppingNoteView {

    void onNoteLoaded(ShoppingNoteBean bean);

    void onNoteLoadFailed(String code, String msg);

    void onPicturesReady(List<String> picList);

    void onNoteSaved();

    void onNoteSaveFailed(String code, String msg);
}
