package com.calvonor.mainapp.frame.mvp.presenter.login.view;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * Result of logging in with a phone number and an SMS verify code.
 */
public interface QuickLoginView {

    void onLoginSuccess(UserInfoBean userInfoBean);

    /**
     * The server was not reached.
     */
    void onNetworkError(String code, String message);

    /**
     * The server refused the login.
     */
    void onServerError(String code, String message);
}
