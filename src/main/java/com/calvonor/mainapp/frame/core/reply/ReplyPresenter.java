package com.calvonor.mainapp.frame.core.reply;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.common.ReplyCommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.core.callback.reply.ReplyView;

/**
 * Posts a reply to a comment (reviewReplyUrl).
 */
public class ReplyPresenter extends Presenter<ReplyView> {

    public ReplyPresenter(Context context, ReplyView view) {
        super(context, view);
    }

    /**
     * @param content     the reply text
     * @param reviewId    the comment replied to
     * @param replyType   0 for a reply to the comment, 2 for a reply to another reply
     * @param userName    name of the user replying
     * @param replyItemId the reply replied to, or -1
     */
    public void reply(String content, int reviewId, int replyType, String userName, int replyItemId) {
        getmParams().clear();
        put("content", content);
        put("reviewId", reviewId);
        put("replyUserName", userName);
        put("type", replyType);
        put("replyUserSide", "C");
        if (replyItemId != -1) {
            put("replyItemId", replyItemId);
        }
        new HttpJsonRequest<ReplyCommentBean>(mContext)
                .setJsonBody(true)
                .setParams(mParams)
                .setUrl(HttpConstants.reviewReplyUrl)
                .setResponseClass(ReplyCommentBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        ReplyCommentBean bean = data.data instanceof ReplyCommentBean ? (ReplyCommentBean) data.data : null;
                        if (checkSuccess(data) && bean != null && bean.reviewReply != null) {
                            mvpView.onReplySuccess(bean.reviewReply, data.message);
                        } else {
                            mvpView.onReplyFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onReplyFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
