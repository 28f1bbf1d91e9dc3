package com.calvonor.mainapp.frame.presenter.interaction.comment.listener;

/**
 * A like or unlike was accepted (then the new count and status), or refused.
 */
public interface LikeCallback {

    void onLikeSuccess(String msg);

    void onLikeCount(String count, int status);

    void onLikeError(String msg, String errorMsg);
}
