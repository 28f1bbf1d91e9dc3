package com.calvonor.mainapp.frame.presenter.mine.user;

/**
 * Giving an invitation code: no such code, accepted, or refused.
 */
public interface InvitationCodeCallback {

    void onCodeInvalid(String code, String msg);

    void onSubmitSuccess();

    void onSubmitFailed(String code, String msg);
}
