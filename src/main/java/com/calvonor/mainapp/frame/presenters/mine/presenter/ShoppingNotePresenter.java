/*
 * Supports a shopping note editor. loadNote fetches a note by id. handleUploadedPictures filters
 * the paths of just-uploaded pictures and passes them to the view, without any request. saveNote
 * posts the text, cover and picture list as a JSON body. Each network call clears the shared
 * parameters first.
 */
package com.calvonor.mainapp.frame.presenters.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNoteBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenters.mine.view.ShoppingNoteView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and saves a shopping note (text, cover and pictures).
 */
public class ShoppingNotePresenter extends Presenter<ShoppingNoteView> {

    public ShoppingNotePresenter(Context context, ShoppingNoteView view) {
        super(context, view);
    }

    public void loadNote(int noteId) {
        getmParams().clear();
        // The note id goes in the URL of a GET that skips the cache.
        new HttpJsonRequest<ShoppingNoteBean>(mContext)
                .setUrl(HttpConstants.shoppingNoteDetailUrl + noteId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(ShoppingNoteBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ShoppingNoteBean bean = ResponseReader.bean(data, ShoppingNoteBean.class);
                        // If the reply can't be read, the view still gets an empty note rather
                        // than an error.
                        mvpView.onNoteLoaded(bean != null ? bean : new ShoppingNoteBean());
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onNoteLoadFailed(code, message);
                    }
                }).execute();
    }

    /**
     * The paths of the pictures just uploaded; empty paths are dropped.
     */
    public void handleUploadedPictures(List<String> picList) {
        // A null list gives an empty list, and null or "" entries are dropped, e.g. ["a.jpg", "",
        // null] gives ["a.jpg"].
        List<String> paths = new ArrayList<>();
        if (picList != null) {
            for (String path : picList) {
                if (!TextUtils.isEmpty(path)) paths.add(path);
            }
        }
        mvpView.onPicturesReady(paths);
    }

    public void saveNote(int noteId, String content, String cover, List<PicsBean> pics) {
        getmParams().clear();
        put("id", noteId);
        put("content", content);
        put("cover", cover);
        // A null picture list is sent as an empty list, so pics is never null in the body.
        put("pics", pics != null ? pics : new ArrayList<PicsBean>());
        new HttpJsonRequest<String>(mContext)
                .setJsonBody(true)
                .setUrl(HttpConstants.shoppingNoteSaveUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onNoteSaved();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onNoteSaveFailed(code, message);
                    }
                }).execute();
    }
}
