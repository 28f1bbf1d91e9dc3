/*
 * Posts a new comment with the target, the text and the logged-in user's id and nickname, and
 * reports the result through AskView with no check box. On success the server's message becomes
 * the result text and 0 the action.
 */
package com.calvonor.mainapp.frame.core.presenter.comment;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.core.callback.AskView;

/**
 * Publishes a comment on an object given by its id and type (reviewAddUrl).
 */
public class PublishPresenter extends Presenter<AskView> {

    public PublishPresenter(Context context, AskView view) {
        super(context, view);
    }

    public void publish(String targetId, String type, String content) {
        getmParams().clear();
        put("id", targetId);
        put("type", type);
        put("content", content);
        put("reviewFrom", 2);
        // The user id is left out entirely when no openId is present, unlike LikePresenter, which
        // falls back to another id.
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
        }
        // An empty nickname is replaced by a single space, so userName is never empty.
        put("userName", !TextUtils.isEmpty(LoginBlock.getUserNickName()) ? LoginBlock.getUserNickName() : " ");
        // No JSON-body flag or response class is set here; only the reply's code and message are
        // read.
        new HttpJsonRequest<String>(mContext)
                .setParams(mParams)
                .setUrl(HttpConstants.reviewAddUrl)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onSuccess(data.message, null, 0);
                        } else {
                            mvpView.onFailure(data.code, data.message, null);
                        }
                        // Completion is reported after success or refusal alike, and also on
                        // transport failure below.
                        mvpView.onComplete();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure(data != null ? data.code : null, data != null ? data.message : null, null);
                        mvpView.onComplete();
                    }
                }).execute();
    }
}
