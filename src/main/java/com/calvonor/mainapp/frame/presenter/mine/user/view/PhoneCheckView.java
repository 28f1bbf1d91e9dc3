package com.calvonor.mainapp.frame.presenter.mine.user.view;

/**
 * Whether a phone number is free to use: already registered, free, or the check failed.
 */
public interface PhoneCheckView {

    void onPhoneExists(String code);

    void onPhoneCheckSuccess(String code, String message);

    void onPhoneCheckFail(String code, String message);
}
