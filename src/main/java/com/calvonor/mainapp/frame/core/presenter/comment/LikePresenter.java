/*
 * Sends a like or unlike of one comment as a JSON POST and reports the result through AskView,
 * passing back the caller's check box untouched. Both directions share send, which differs only in
 * the type string and the action code.
 */
package com.calvonor.mainapp.frame.core.presenter.comment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.core.callback.AskView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Likes or unlikes a comment (reviewPraiseUrl). On success the view gets the new like count as
 * text and {@link #LIKE} or {@link #CANCEL} for the action done.
 */
public class LikePresenter extends Presenter<AskView> {
    /**
     * Action codes handed to AskView.onSuccess as likeNum, so the view can tell a like from an
     * unlike.
     */
    public static final int LIKE = 100;
    public static final int CANCEL = 0;

    public LikePresenter(Context context, AskView view) {
        super(context, view);
    }

    public void like(String commentId, CheckBox view) {
        send("Add", LIKE, commentId, view);
    }

    public void cancelLike(String commentId, CheckBox view) {
        send("Cancel", CANCEL, commentId, view);
    }

    private void send(String type, final int action, String commentId, final CheckBox view) {
        getmParams().clear();
        put("type", type);
        put("id", commentId);
        put("objectType", "review");
        // The login openId is sent when it is non-empty; otherwise the id from UserDataManage is
        // sent.
        put("userId", !TextUtils.isEmpty(LoginBlock.getOpenId()) ? LoginBlock.getOpenId() : UserDataManage.getUserId());
        new HttpJsonRequest<CommentCountBean>(mContext)
                .setJsonBody(true)
                .setParams(mParams)
                .setUrl(HttpConstants.reviewPraiseUrl)
                .usePost()
                .setResponseClass(CommentCountBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // The count falls back to 0 when the reply holds no CommentCountBean,
                            // so the view then gets "0".
                            int count = data.data instanceof CommentCountBean ? ((CommentCountBean) data.data).likedNumber : 0;
                            mvpView.onSuccess(String.valueOf(count), view, action);
                        } else {
                            // The check box also travels with every failure, so the view can act
                            // on the box that started the request.
                            mvpView.onFailure(data.code, data.message, view);
                        }
                        // Runs after both branches, so the view gets one result call and then
                        // completion.
                        mvpView.onComplete();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A null reply yields null code and message instead of being dereferenced.
                        mvpView.onFailure(data != null ? data.code : null, data != null ? data.message : null, view);
                        mvpView.onComplete();
                    }
                }).execute();
    }
}
