package com.calvonor.mainapp.frame.presenter.user.login.view;

/**
 * Setting a new password with an SMS code.
 */
public interface ResetPwListener {

    void onResetSuccess(String phone);

    void onResetFailure(String errMsg, String errCode);
}
