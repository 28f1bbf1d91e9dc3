package com.calvonor.mainapp.frame.mvp.presenter.account.view;

/**
 * Result of asking for an SMS verify code; code "46011" is the daily sending limit.
 */
public interface SmsCodeView {

    void onVerifyCodeSent(String code, String message);

    void onVerifyCodeFailed(String code, String message);
}
