/*
 * Sends a like or unlike as a POST with a JSON body carrying the action, object id and type, and
 * the current user's id. It tells the LikeCallback that the action succeeded, then the new like
 * count when the answer holds one, or reports the error.
 */
package com.calvonor.mainapp.frame.presenter.interaction.comment;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.interaction.comment.listener.LikeCallback;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

import java.util.HashMap;

/**
 * Likes ("Add") or unlikes ("Cancel") an object of a type.
 */
public class LikeRequest {
    private final Context context;
    private final LikeCallback callback;

    public LikeRequest(Context context, LikeCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * action is final because the callback reads it. "Add" maps to status 1 in onLikeCount, and
     * any other value such as "Cancel" maps to 0.
     */
    public void sendLike(final String action, int objectId, String objectType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", action);
        params.put("id", objectId);
        params.put("objectType", objectType);
        // The user id is read from UserDataManage at call time, so it reflects whoever is logged
        // in when the like is sent.
        params.put("userId", UserDataManage.getUserId());
        // setJsonBody(true) asks the request to send the params as a JSON body.
        new HttpJsonRequest<String>(context)
                .setJsonBody(true)
                .setUrl(HttpConstants.reviewPraiseUrl)
                .usePost()
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Success is reported first, with the action as its message, whether or
                        // not a count follows.
                        callback.onLikeSuccess(action);
                        // likedNumber is read with -1 as the default, so a missing count skips
                        // onLikeCount. For example, likedNumber 5 with "Add" gives
                        // onLikeCount("5", 1), and with "Cancel" gives ("5", 0).
                        int count = ResponseReader.intValue(data, "likedNumber", -1);
                        if (count >= 0) {
                            callback.onLikeCount(String.valueOf(count), "Add".equals(action) ? 1 : 0);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        callback.onLikeError(code, message);
                    }
                }).execute();
    }
}
