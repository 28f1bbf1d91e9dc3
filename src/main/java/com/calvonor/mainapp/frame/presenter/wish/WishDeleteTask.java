/*
 * Posts a folder id and the ids of the wish items to remove to the delete-relation URL. Unlike the
 * add tasks, it reports only through the generic onSuccess and onFailure, never through the
 * add-specific methods.
 */
package com.calvonor.mainapp.frame.presenter.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;

import java.util.List;

/**
 * Takes wish items out of a folder.
 */
public class WishDeleteTask extends Presenter<WishActionCallback> {

    public WishDeleteTask(Context context, WishActionCallback callback) {
        super(context, callback);
    }

    public void delete(long tagId, List<WishListBean> wishes) {
        // Cleared first so parameters from a previous delete on this instance are not sent again.
        getmParams().clear();
        put("id", tagId);
        // Item ids are built by ChooseWishTask.ids, so null wishes send an empty idList.
        put("idList", ChooseWishTask.ids(wishes));
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.deleteTagRelateIdsUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The answer's content is not read; any data callback counts as success.
                        mvpView.onSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onFailure(code, message);
                    }
                }).execute();
    }
}
