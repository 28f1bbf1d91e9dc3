package com.calvonor.mainapp.frame.presenter.check;

/**
 * Check of a phone number before a code is sent to it: the number has an account (the code may
 * be asked for, with the picture code when one is shown), has none, or the check failed.
 */
public interface PicCodeListener {

    void onPicCodeRequired(String code);

    void onPhoneNotRegistered(String message);

    void onError(String code, String message);
}
