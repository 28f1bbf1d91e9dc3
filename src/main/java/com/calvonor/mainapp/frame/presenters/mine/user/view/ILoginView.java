/*
 * Receives login outcomes: a coded result, a coded error, or the logged-in user's info.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface ILoginView {
    void onLoginResult(String code, String message);

    void onLoginError(String code, String message);

    void onLoginSuccess(BaseUserInfoBean userInfoBean);
}
