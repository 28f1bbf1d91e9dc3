/*
 * Receives quick-login outcomes: a coded result, a coded error, or the user's info.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface IQuickLoginView {

    void onQuickLoginResult(String code, String message);

    void onQuickLoginError(String code, String message);

    void onQuickLoginSuccess(BaseUserInfoBean userInfoBean);
}
