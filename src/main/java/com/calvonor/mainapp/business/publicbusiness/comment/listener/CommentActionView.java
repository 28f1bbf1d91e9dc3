package com.calvonor.mainapp.business.publicbusiness.comment.listener;

import android.view.View;
import android.widget.CheckBox;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;

/**
 * An article comment screen: loads the list, opens a comment's menu, praises. Implementers
 * override what they handle.
 */
public interface CommentActionView {

    /**
     * Told the result of a praise request for the check box that started it.
     */
    interface CommentActionListener {
        default void onPraiseChanged(CheckBox praiseBox, int objectId) {
        }

        default void onPraiseFailed(CheckBox praiseBox) {
        }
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

    default void setCommentActionListener(CommentActionListener praiseListener) {
    }
}
