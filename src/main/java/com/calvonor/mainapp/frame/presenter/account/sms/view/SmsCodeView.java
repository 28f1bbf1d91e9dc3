package com.calvonor.mainapp.frame.presenter.account.sms.view;

/**
 * Sending an SMS verification code: sent to phone (showNum: the number as shown, middle digits
 * hidden), or refused.
 */
public interface SmsCodeView {

    void onCodeSent(String phone, String showNum);

    void onCodeFailed(String msg, String errorCode);
}
