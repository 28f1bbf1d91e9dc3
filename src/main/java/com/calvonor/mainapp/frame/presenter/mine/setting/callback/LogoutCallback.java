/*
 * Result of the server sign-out request made by LogoutPresenter.
 */
package com.calvonor.mainapp.frame.presenter.mine.setting.callback;

public interface LogoutCallback {
    void onLogoutSuccess(String data);

    void onLogoutError(String msgCode, String errorMsg);
}
