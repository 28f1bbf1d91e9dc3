/*
 * Builds one GET request per call for the like counts of several objects of one type, and hands
 * the parsed list or a bare failure to the LikeCountCallback. The id list is joined into one
 * comma-separated parameter. The presenter's parameter map is cleared first, so each call sends
 * only its own two values.
 */
package com.calvonor.mainapp.frame.presenter.knowledge.like;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.List;

/**
 * Asks for the like counts (and whether the user liked them) of objects of one type, e.g.
 * "jz_answer" answers; the ids are sent comma-joined.
 */
public class LikeCountPresenter extends Presenter<LikeCountCallback> {

    public LikeCountPresenter(Context context, LikeCountCallback callback) {
        super(context, callback);
    }

    /**
     * Same as requestLikeCounts; both names are public entry points.
     */
    public void queryLikeCount(String objectType, List<String> ids) {
        requestLikeCounts(objectType, ids);
    }

    public void requestLikeCounts(String objectType, List<String> ids) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (String id : ids) {
                // A comma goes before every id but the first, e.g. ["3", "8", "15"] becomes
                // "3,8,15"; a null or empty list sends an empty objectIds.
                if (sb.length() > 0) sb.append(",");
                sb.append(id);
            }
        }
        getmParams().clear();
        put("objectType", objectType);
        put("objectIds", sb.toString());
        new HttpJsonRequest<CommonLikeCountBean>(mContext)
                .setUrl(HttpConstants.likedCountUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(CommonLikeCountBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onSuccess(ResponseReader.list(data, CommonLikeCountBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The code and message are dropped; the callback only learns that the
                        // request failed.
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
