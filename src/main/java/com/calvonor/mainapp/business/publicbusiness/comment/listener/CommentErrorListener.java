/*
 * Collects callbacks for comment requests: loaded and failed pairs for the all, received and sent
 * lists, plus the list, menu and praise calls that CommentActionView also declares. Every method
 * has an empty default, so an implementer overrides only what it uses and the rest stay silent.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.listener;

import android.view.View;
import android.widget.CheckBox;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

/**
 * Results of the comment requests, loaded or failed, for the comment screens. Implementers
 * override what they handle.
 */
public interface CommentErrorListener {

    default void onAllCommentsLoaded(CommentListtBean bean) {
    }

    /**
     * Failure callbacks pass on the isSuccess flag, the code and the message as received.
     */
    default void onAllCommentsFailed(boolean isSuccess, String errorCode, String message) {
    }

    default void onReceivedCommentsLoaded(CommentListtBean bean) {
    }

    default void onReceivedCommentsFailed(boolean isSuccess, String errorCode, String message) {
    }

    default void onSentCommentsLoaded(CommentListtBean bean) {
    }

    default void onSentCommentsFailed(boolean isSuccess, String errorCode, String message) {
    }

    default void onCommentListLoaded(CommentListWrapperBean listWrapperBean) {
    }

    default void onLoadFailed(String messageCode, String message) {
    }

    default void onRequestError(String messageCode, String message) {
    }

    default void onCommentClick(View anchor, int position, int replyPosition) {
    }

    default void onPraise(String objectId, CheckBox praiseBox) {
    }

    default void onCancelPraise(String objectId, CheckBox praiseBox) {
    }

    default void refreshCommentList() {
    }
}
