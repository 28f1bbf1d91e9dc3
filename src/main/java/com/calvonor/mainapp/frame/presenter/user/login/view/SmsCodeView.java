package com.calvonor.mainapp.frame.presenter.user.login.view;

/**
 * Sending an SMS verification code: sent to phone, or refused (code and message of the answer).
 */
public interface SmsCodeView {

    void onSendCodeSuccess(String phone, String code);

    void onSendCodeFailure(String code, String message);
}
