/*
 * Sends one GET to the liked-count endpoint for a single object id, skipping the cache, and
 * reports the first bean of the answer: whether the user liked the object and its like count. An
 * empty answer, a refused one or a failed request all end in onLikeStatusEmpty, and each callback
 * carries back the caller's extra object.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.LikeCountListener;

import java.util.HashMap;
import java.util.List;

/**
 * Whether the user liked one object of a type, with its like count.
 */
public class LikeCountRequest {
    private final Context context;
    private final LikeCountListener listener;

    public LikeCountRequest(Context context, LikeCountListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadLikeStatus(String objectId, String objectType, final Object extra) {
        // Uses its own parameter map, since this class is not a Presenter and has no shared
        // parameters.
        HashMap<String, Object> params = new HashMap<>();
        params.put("objectType", objectType);
        // objectIds holds one id here, so only the first returned bean matters.
        params.put("objectIds", objectId);
        new HttpJsonRequest<CommonLikeCountBean>(context)
                .setUrl(HttpConstants.likedCountUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(params)
                .setResponseClass(CommonLikeCountBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // ResponseReader turns the data into a list of beans; an empty list means
                        // no entry for this object.
                        List<CommonLikeCountBean> list = ResponseReader.list(data, CommonLikeCountBean.class);
                        if (list.isEmpty()) {
                            listener.onLikeStatusEmpty(extra);
                        } else {
                            CommonLikeCountBean bean = list.get(0);
                            // isUserLiked counts as liked only when it is 1; any other value is
                            // passed on as not liked.
                            listener.onLikeStatusLoaded(bean.isUserLiked == 1, bean.likedNumber, extra);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        listener.onLikeStatusEmpty(extra);
                    }
                }).execute();
    }
}
