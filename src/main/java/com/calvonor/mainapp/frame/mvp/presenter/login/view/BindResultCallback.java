package com.calvonor.mainapp.frame.mvp.presenter.login.view;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * Result of binding a third-party sign-in to an existing account: logged in, the account's
 * credentials refused (onLoginFail), or the binding refused (onBindError; code "46024": the phone
 * is already bound to another account of that platform).
 */
public interface BindResultCallback {

    void onLoginSuccess(UserInfoBean data);

    void onLoginFail(String code, String message);

    void onBindError(String code, String msg);
}
