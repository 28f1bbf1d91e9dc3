/*
 * Receives account-check outcomes as a coded result, an error message, or a bare code.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface ICheckAccountView {

    void onCheckAccountResult(String code, String message);

    void onCheckAccountError(String message);

    void onCheckAccountMessage(String code);
}
