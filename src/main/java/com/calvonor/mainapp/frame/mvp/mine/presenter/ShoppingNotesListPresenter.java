/*
 * Sends the shopping-notes requests for a ShoppingNotesListView and reports each outcome back to
 * it. loadNotes sends a GET with an offset and a page size, then passes the decoded page to
 * showNotesList or the failure code and message to onLoadFailed. deleteNote posts to the delete
 * URL with the note id appended and reports success or failure. Both methods share the presenter's
 * inherited parameter map, so each one clears it before adding its own keys.
 */
package com.calvonor.mainapp.frame.mvp.mine.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNotesListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.mine.view.ShoppingNotesListView;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * Loads the user's shopping notes page by page (offset, page size) and deletes a note by id.
 */
public class ShoppingNotesListPresenter extends Presenter<ShoppingNotesListView> {

    public ShoppingNotesListPresenter(Context context, ShoppingNotesListView view) {
        super(context, view);
    }

    public void loadNotes(int offset, int pageSize) {
        // Clearing matters because deleteNote uses the same map; only offset and pageSize go out
        // here.
        getmParams().clear();
        put("offset", offset);
        put("pageSize", pageSize);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.shoppingNoteListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // ResponseReader turns the raw String answer into a ShoppingNotesListBean,
                        // and whatever it returns, including null, goes straight to the view.
                        mvpView.showNotesList(ResponseReader.bean(data, ShoppingNotesListBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onLoadFailed(code, message);
                    }
                }).execute();
    }

    public void deleteNote(int noteId) {
        getmParams().clear();
        // The id travels in the URL path, not in the parameters, which stay empty after the clear;
        // for example, id 42 is appended as "42" to the delete URL.
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.shoppingNoteDeleteUrl + noteId)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The answer body is not read; reaching onData alone counts as a
                        // successful delete.
                        mvpView.onDeleteSucceeded();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onDeleteFailed(code, message);
                    }
                }).execute();
    }
}
