/*
 * Receives password-change outcomes, and its default success and two-argument error methods do
 * nothing unless overridden.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface IModifyPasswordView {

    void onModifyPasswordResult(String code, String message);

    void onModifyPasswordError(String message);
    default void onModifyPasswordSuccess(String code) {}
    default void onModifyPasswordError(String message, String code) {}

}
