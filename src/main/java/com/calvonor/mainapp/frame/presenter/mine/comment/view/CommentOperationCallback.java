package com.calvonor.mainapp.frame.presenter.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

/**
 * A page of the replies the user received (ReceivedCommentPresenter) or the comments the user
 * sent (SentCommentPresenter).
 */
public interface CommentOperationCallback {
    void onReceivedCommentsLoaded(CommentListtBean bean);

    void onReceivedCommentsFailed(boolean isSuccess, String errorCode, String message);

    void onSentCommentsLoaded(CommentListtBean bean);

    void onSentCommentsFailed(boolean isSuccess, String errorCode, String message);
}
