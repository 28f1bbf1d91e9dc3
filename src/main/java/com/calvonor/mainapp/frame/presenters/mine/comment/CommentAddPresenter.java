/*
 * Submits a review by POST to the review-add URL after a login check. The request carries the item
 * id, type and content, user details, and a fixed reviewFrom of 2. A logged-out caller gets a
 * toast and the login screen instead, and no request is sent. The server's reply is parsed as a
 * JSON string whose own code decides the result. Every path ends in IKnowledgeAsk.onSubmitResult.
 * loadNextPage and reload resend whatever parameters are currently held.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.IKnowledgeAsk;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentAddPresenter extends Presenter<IKnowledgeAsk> {
    private int pageSize = 20;
    private int pageIndex = 1;

    public CommentAddPresenter(Context context, IKnowledgeAsk view) {
        super(context, view);
        // reviewFrom is put at construction, so it is present even on the first addComment call.
        putReviewSource();
    }

    private void submitComment() {
        new HttpJsonRequest<ResponseData>(mContext).setShowLoading(true).setParams(mParams).setUrl(HttpConstants.reviewAddUrl).usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onSubmitResult(data.code, data.message,null);
            }

            @Override
            public void onSuccess(ResponseData data) {
                try {
                    // data.data must be a JSON string here; if it does not parse, the exception is
                    // printed and the view gets the response code and message with null.
                    JSONObject jsonObject = new JSONObject((String) data.data);
                    String message = jsonObject.optString("message");
                    String code = jsonObject.optString("code");
                    // Only the code inside the body JSON is checked, not data.success. On "200"
                    // the view gets a null message and 0; otherwise it gets the body's message and
                    // null.
                    if (code.equals("200")) {
                        mvpView.onSubmitResult(data.code,null,0);
                    } else {
                        mvpView.onSubmitResult(data.code,message,null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onSubmitResult(data.code, data.message, null);
                }
            }
        }).execute();
    }

    private void putReviewSource() {
        put("reviewFrom", 2);
    }

    /**
     * Advances pageIndex, puts reviewFrom again and resubmits with the parameters currently held.
     */
    public void loadNextPage() {
        pageIndex++;
        putReviewSource();
        submitComment();
    }

    /**
     * Sets pageIndex back to 1, puts reviewFrom again and resubmits with the parameters currently
     * held.
     */
    public void reload() {
        pageIndex = 1;
        putReviewSource();
        submitComment();
    }

    /**
     * 添加评论
     *
     * @param id
     * @param type
     * @param content
     */
    public void addComment(String id, String type, String content) {
        // When logged out, the loading dialog is dismissed only if the context is an
        // HxBaseActivity. Other contexts get just the toast and the login screen.
        if (!LoginBlock.isLoggedIn()) {
            ToastUtil.makeToast(mContext, "请先登录");
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            if (mContext instanceof HxBaseActivity) {
                ((HxBaseActivity) mContext).dismissDialog();
            }
            return;
        }
        put("id", id);
        put("type", type);
        put("content", content);
        // userId is added only when an open id exists. userName always gets a value, a single
        // space when the nickname is empty.
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
        }
        if (!TextUtils.isEmpty(LoginBlock.getUserNickName())) {
            put("userName", LoginBlock.getUserNickName());
        } else {
            put("userName", " ");
        }
        submitComment();
    }
}
