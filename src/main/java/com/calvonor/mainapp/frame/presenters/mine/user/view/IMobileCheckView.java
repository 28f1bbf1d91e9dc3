/*
 * Receives phone-number check outcomes. The three default methods do nothing, so implementers
 * override only the registered, not-registered or error cases they need.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface IMobileCheckView {

    void onMobileCheckResult(String code, String message);

    void onMobileCheckError(String message);

    void onMobileCheckMessage(String code, String message);
    default void onCheckError(String code, String message) {}
    default void onMobileNotRegistered(String code, String message) {}
    default void onMobileRegistered(String message) {}
}
