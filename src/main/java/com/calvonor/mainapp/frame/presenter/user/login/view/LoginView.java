package com.calvonor.mainapp.frame.presenter.user.login.view;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * The account/password login screen: the signed-in user, or why signing in failed.
 */
public interface LoginView {
    void onLoginSuccess(UserInfoBean data);

    void onPicCodeError(String errorCode, String msg);

    void onLoginError(String errorCode, String msg);
}
