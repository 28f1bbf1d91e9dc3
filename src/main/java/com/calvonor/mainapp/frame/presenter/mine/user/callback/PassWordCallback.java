package com.calvonor.mainapp.frame.presenter.mine.user.callback;

/**
 * The password was changed (the server's message), or refused.
 */
public interface PassWordCallback {

    void onModifySuccess(String message);

    void onModifyFailed(String errorMsg, String errorCode);
}
