/*
 * Receives VerifyCodePresenter's send-code outcomes, including a request to show captcha input.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface IVerifyCode {

    void showResult(String code, String message);

    void showSuccess(String code, String message);

    void showCaptchaInput();
}
