package com.calvonor.mainapp.frame.presenter.mine.user.view;

/**
 * Sending an SMS verification code: sent, or refused (code and message of the answer).
 */
public interface SmsCodeView {

    void onSendCodeSuccess(String code, String message);

    void onSendCodeFail(String code, String message);
}
