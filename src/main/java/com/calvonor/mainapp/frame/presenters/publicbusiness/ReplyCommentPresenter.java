/*
 * Posts a reply to a review as JSON to reviewReplyUrl and reports back to an IReplyComment view.
 * submitReply rebuilds the parameters on each call and adds replyItemId only when it is not -1.
 * The callback passes the parsed ReplyCommentBean's reviewReply to showReplies. Every other
 * outcome goes to showReplyError with the response code and message.
 */
package com.calvonor.mainapp.frame.presenters.publicbusiness;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.common.ReplyCommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.commnet.IReplyComment;

/**
 * 描述：回复评论
 */
public class ReplyCommentPresenter extends Presenter<IReplyComment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HttpJsonRequest httpRequest;

    /**
     * 构造器
     *
     * @param context activity或fragment的上下文引用
     * @param mvpView MVP模式的view层接口引用
     */
    public ReplyCommentPresenter(Context context, IReplyComment mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(mContext);
    }

    public void submitReply(String commentTag, int mReviewId, int mSrc, String userName, int replyItemId) {
        if (PatchProxy.proxy(new Object[]{commentTag, new Integer(mReviewId), new Integer(mSrc), userName,
                        new Integer(replyItemId)}, this, changeQuickRedirect, false, 14793,
                new Class[]{String.class, int.class, int.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        // Clearing first keeps keys from an earlier reply, such as replyItemId, out of this one.
        getmParams().clear();
        put("content", commentTag);
        put("reviewId", mReviewId);
        put("replyUserName", userName);
        put("type", mSrc);
        // The replying side is always sent as C.
        put("replyUserSide", "C");
        // A value of -1 leaves the key out entirely; any other value, for example 42, is sent as
        // replyItemId=42.
        if (replyItemId!=-1){
            put("replyItemId", replyItemId);
        }
        httpRequest.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.reviewReplyUrl)
                .setResponseClass(ReplyCommentBean.class).usePost()
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14795,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        mvpView.showReplyError(response.code, response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14794,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        try {
                            ReplyCommentBean replyCommentBean = (ReplyCommentBean) response.data;
                            // There are three outcomes. A bean with reviewReply shows the replies
                            // with the server message. A bean without reviewReply goes to
                            // showReplyError. A null bean or success false also goes to
                            // showReplyError.
                            if (response.success && null != replyCommentBean) {
                                if (replyCommentBean.reviewReply != null) {
                                    mvpView.showReplies(replyCommentBean.reviewReply, response.message);
                                } else {
                                    mvpView.showReplyError(response.code, response.message);
                                }
                            } else {
                                mvpView.showReplyError(response.code, response.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).execute();
    }
}
