package com.calvonor.mainapp.frame.mvp.view.comment;

import com.calvonor.mainapp.frame.bean.appointment.CommentBean;

import java.util.List;

/**
 * The comment writing screen: the tags to choose from, and the outcome of a submit.
 */
public interface CommentSubmitView {

    void onCommentTagsLoaded(List<CommentBean> commentBeans);

    void onLoadTagsError(String messageCode, String message);

    void onCommentSuccess();

    /**
     * The submit got no answer (network or HTTP failure).
     */
    void onRequestError(String messageCode, String message);

    /**
     * The server answered the submit with an error.
     */
    void onSubmitFailed(String messageCode, String message);
}
