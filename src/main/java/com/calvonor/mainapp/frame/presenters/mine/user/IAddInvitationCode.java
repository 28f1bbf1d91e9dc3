/*
 * Callbacks for AddInvitationCodePresenter: one success callback, and separate failure callbacks
 * for the existence check and for the submission.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

public interface IAddInvitationCode {
    void onAddInvitationCodeSuccess();
    void onCheckInvitationCodeFailure(String code,String message);
    void onAddInvitationCodeFailure(String code,String message);

}
