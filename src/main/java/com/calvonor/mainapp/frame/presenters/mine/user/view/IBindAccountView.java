/*
 * Receives account-binding outcomes: a coded result, a coded error, or the bound user's info on
 * success.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface IBindAccountView {

    void onBindResult(String code, String message);

    void onBindError(String code, String message);

    void onBindSuccess(BaseUserInfoBean userInfoBean);

}
