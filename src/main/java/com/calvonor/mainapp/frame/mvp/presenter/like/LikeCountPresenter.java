/*
 * Sends one GET request carrying an object type and the ids joined with commas, and hands the
 * parsed list of like counts, or a bare failure, to the callback given at construction.
 */
package com.calvonor.mainapp.frame.mvp.presenter.like;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.List;

/**
 * Asks for the like counts (and the user's own like) of objects of one type (likedCountUrl).
 */
public class LikeCountPresenter extends Presenter<LikeCountCallback> {

    public LikeCountPresenter(Context context, LikeCountCallback callback) {
        super(context, callback);
    }

    public void loadLikeCounts(String objectType, List<String> objectIds) {
        // Joins the ids in list order with commas and no spaces, so ["7","9","12"] gives "7,9,12".
        // A null or empty list gives "", and a null element is appended as the text "null".
        StringBuilder ids = new StringBuilder();
        if (objectIds != null) {
            for (String id : objectIds) {
                if (ids.length() > 0) ids.append(",");
                ids.append(id);
            }
        }
        // Clearing first keeps parameters left by an earlier call on this presenter out of this
        // request.
        getmParams().clear();
        put("objectType", objectType);
        put("objectIds", ids.toString());
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.likedCountUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onLikeCountsLoaded(ResponseReader.list(data, CommonLikeCountBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The code and message are dropped, so the callback only learns that the
                        // load failed.
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
