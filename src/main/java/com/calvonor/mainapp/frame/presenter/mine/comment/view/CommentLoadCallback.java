package com.calvonor.mainapp.frame.presenter.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

/**
 * A page of all the user's comments (AllCommentPresenter).
 */
public interface CommentLoadCallback {
    void onAllCommentsLoaded(CommentListtBean bean);

    void onAllCommentsFailed(boolean isSuccess, String errorCode, String message);
}
