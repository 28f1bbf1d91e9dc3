/*
 * Receives a login flow's start signal, the user info on success, or a coded error.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface IOtherLogin {

    void onOtherLoginStart();

    void onOtherLoginSuccess(BaseUserInfoBean userInfoBean);

    void onOtherLoginError(String code, String message);

}
