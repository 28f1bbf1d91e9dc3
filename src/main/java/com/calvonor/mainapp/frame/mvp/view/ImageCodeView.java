package com.calvonor.mainapp.frame.mvp.view;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * Result of registering with a phone number, SMS verify code and password.
 */
public interface ImageCodeView {

    void onRegisterSuccess(UserInfoBean data);

    void onRegisterFailed(String code, String message);
}
