/*
 * Points the paging base class at the launched-comments endpoint and forwards each page or failure
 * to the sent-comment pair of CommentOperationCallback, so one implementation of that interface
 * can serve both presenters.
 */
package com.calvonor.mainapp.frame.presenter.mine.comment;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.comment.view.CommentOperationCallback;

/**
 * Pages through the comments the user sent (review centre).
 */
public class SentCommentPresenter extends CommentPagePresenter<CommentOperationCallback> {

    public SentCommentPresenter(Context context, CommentOperationCallback view) {
        super(context, view, HttpConstants.centerForLaunchUrl);
    }

    @Override
    void onLoaded(CommentListtBean bean) {
        mvpView.onSentCommentsLoaded(bean);
    }

    @Override
    void onFailed(boolean isSuccess, String errorCode, String message) {
        // isSuccess is the server's own flag when it answered but the response was rejected; it is
        // false on a transport failure.
        mvpView.onSentCommentsFailed(isSuccess, errorCode, message);
    }
}
