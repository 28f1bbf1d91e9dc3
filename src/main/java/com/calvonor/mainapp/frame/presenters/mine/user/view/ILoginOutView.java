/*
 * Receives logout outcomes as a coded result or an error message.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface ILoginOutView {
    void onLoginOutResult(String code, String message);

    void onLoginOutError(String message);
}
