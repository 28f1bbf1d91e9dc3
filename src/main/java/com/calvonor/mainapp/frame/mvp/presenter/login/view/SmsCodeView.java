package com.calvonor.mainapp.frame.mvp.presenter.login.view;

/**
 * Result of asking for an SMS verify code. A refusal comes to onVerifyCodeError, which by default
 * hands it to onVerifyCodeFailed; screens override the one they use. Code "46011" means a picture
 * code must be sent along.
 */
public interface SmsCodeView {

    void onVerifyCodeSent(String phone, String message);

    default void onVerifyCodeFailed(String bizCode, String message) {
    }

    default void onVerifyCodeError(String code, String message) {
        onVerifyCodeFailed(code, message);
    }
}
