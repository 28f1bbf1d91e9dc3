/*
 * Likes or unlikes a review for the current user. praise and cancelPraise differ only in the type
 * word and the action code they pass to send, which rebuilds mParams and POSTs it as JSON. The
 * CheckBox is not touched here; it is handed back to the view so the screen can update the box
 * that was tapped. Every outcome, success, refusal or failed request, ends with one onComplete
 * call.
 */
package com.calvonor.mainapp.frame.mvp.article.comment;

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
import com.calvonor.mainapp.frame.mvp.view.AskView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Likes or unlikes a comment (reviewPraiseUrl). On success the view gets the new like count as
 * text and {@link #PRAISE} or {@link #CANCEL} for the action done.
 */
public class LikePresenter extends Presenter<AskView> {
    /**
     * Action codes returned through onPraiseResult so the view knows which of the two requests
     * succeeded.
     */
    public static final int PRAISE = 100;
    public static final int CANCEL = 0;

    public LikePresenter(Context context, AskView view) {
        super(context, view);
    }

    public void praise(String objectId, CheckBox praiseBox) {
        send("Add", PRAISE, objectId, praiseBox);
    }

    public void cancelPraise(String objectId, CheckBox praiseBox) {
        send("Cancel", CANCEL, objectId, praiseBox);
    }

    private void send(String type, final int action, String objectId, final CheckBox praiseBox) {
        // Clears the shared mParams so that keys from an earlier call are not sent with this one.
        getmParams().clear();
        put("type", type);
        put("id", objectId);
        put("objectType", "review");
        // The user id is the login openId when it is not empty, and the id from UserDataManage
        // otherwise.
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
                            // A success without a CommentCountBean reports a count of 0, so the
                            // view receives the text "0".
                            int count = data.data instanceof CommentCountBean ? ((CommentCountBean) data.data).likedNumber : 0;
                            mvpView.onPraiseResult(String.valueOf(count), praiseBox, action);
                        } else {
                            mvpView.onPraiseError(data.code, data.message, praiseBox);
                        }
                        // Runs after both branches, so the view ends its waiting state exactly
                        // once per answer.
                        mvpView.onComplete();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // onFailure may be given null data; the CheckBox is still passed so the
                        // view can restore it.
                        mvpView.onPraiseError(data != null ? data.code : null, data != null ? data.message : null, praiseBox);
                        mvpView.onComplete();
                    }
                }).execute();
    }
}
