/*
 * Points the paging base class at the reply endpoint and forwards each page or failure to the
 * received-comment pair of CommentOperationCallback. The sent-comment pair of the same interface
 * is served by SentCommentPresenter.
 */
package com.calvonor.mainapp.frame.presenter.mine.comment;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.comment.view.CommentOperationCallback;

/**
 * Pages through the replies the user received (review centre).
 */
public class ReceivedCommentPresenter extends CommentPagePresenter<CommentOperationCallback> {

    public ReceivedCommentPresenter(Context context, CommentOperationCallback view) {
        super(context, view, HttpConstants.centerForReplyUrl);
    }

    @Override
    void onLoaded(CommentListtBean bean) {
        // Receives the page as decoded by the base class request.
        mvpView.onReceivedCommentsLoaded(bean);
    }

    @Override
    void onFailed(boolean isSuccess, String errorCode, String message) {
        mvpView.onReceivedCommentsFailed(isSuccess, errorCode, message);
    }
}
