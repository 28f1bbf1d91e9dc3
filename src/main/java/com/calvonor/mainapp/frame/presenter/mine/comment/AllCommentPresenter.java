/*
 * Binds the paging base class to the all-comments endpoint and sends each loaded page or failure
 * to the all-comments methods of CommentLoadCallback. Page counting and rollback stay in the base
 * class.
 */
package com.calvonor.mainapp.frame.presenter.mine.comment;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.comment.view.CommentLoadCallback;

/**
 * Pages through the all comments the user wrote and received (review centre).
 */
public class AllCommentPresenter extends CommentPagePresenter<CommentLoadCallback> {

    public AllCommentPresenter(Context context, CommentLoadCallback view) {
        super(context, view, HttpConstants.centerForAllUrl);
    }

    @Override
    void onLoaded(CommentListtBean bean) {
        // Called by the base class's load with the decoded page.
        mvpView.onAllCommentsLoaded(bean);
    }

    @Override
    void onFailed(boolean isSuccess, String errorCode, String message) {
        mvpView.onAllCommentsFailed(isSuccess, errorCode, message);
    }
}
