/*
 * Receives phone-change outcomes, and its default success and two-argument error methods do
 * nothing unless overridden.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface IModifyPhoneView {

    void onModifyPhoneResult(String code, String message);

    void onModifyPhoneError(String message);
    default void onModifyPhoneSuccess(String message) {}
    default void onModifyPhoneError(String code, String message) {}

}
