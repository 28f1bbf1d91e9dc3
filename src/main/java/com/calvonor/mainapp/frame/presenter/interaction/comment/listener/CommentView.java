package com.calvonor.mainapp.frame.presenter.interaction.comment.listener;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;

/**
 * The comments of an object: loaded, refused by the server (message, code), or not reached.
 */
public interface CommentView {

    void onCommentsLoaded(CommentListWrapperBean commentList);

    void onCommentsFailed(String msg, String code);

    void onCommentsError(String msg, String code);
}
