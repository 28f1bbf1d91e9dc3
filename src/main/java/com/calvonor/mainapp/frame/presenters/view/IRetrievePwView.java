/*
 * View callback for password retrieval steps. Its final success and failure methods are optional
 * defaults that do nothing.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface IRetrievePwView {
    void onCodeSent(String phone);
    void onVerified(String phone, String code);
    default void onRetrieveSuccess(String message) {}
    default void onRetrieveFailure(String message, String code) {}
}
