package com.calvonor.mainapp.frame.mvp.presenter.login.view;

/**
 * Result of checking a phone number before registering it: still free (the verify code may be
 * sent: onImageCodeNeeded), already registered (showTipDialog), or the check failed.
 */
public interface PhoneCheckView {

    void onImageCodeNeeded(String bizCode, String message);

    void showTipDialog(String message);

    void onCodeCheckFailed(String bizCode, String message);
}
