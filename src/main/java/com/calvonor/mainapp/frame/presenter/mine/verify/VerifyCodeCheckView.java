package com.calvonor.mainapp.frame.presenter.mine.verify;

/**
 * Checking an SMS code: valid (the code checked), or refused.
 */
public interface VerifyCodeCheckView {

    void onVerifySuccess(String verifyCode);

    void onVerifyFail(String code, String msg);
}
