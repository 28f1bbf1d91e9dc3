package com.calvonor.mainapp.frame.mvp.presenter.account.view;

/**
 * Result of checking a phone number before a third-party sign-in registers it: already registered
 * (showBindDialog: bind to that account instead), not registered (onPhoneCheckFailed: the verify
 * code may be sent), or the check failed (onBindFailed).
 */
public interface PhoneCheckView {

    void showBindDialog(String code);

    void onPhoneCheckFailed(String code, String message);

    void onBindFailed(String code, String message);
}
