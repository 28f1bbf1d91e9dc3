package com.calvonor.mainapp.frame.presenter.mine.user.view;

/**
 * Changing the account's phone number with the codes sent to the old and the new number.
 */
public interface VerifyCodeView {

    void onVerifySuccess(String code);

    void onVerifyFail(String code, String message);
}
