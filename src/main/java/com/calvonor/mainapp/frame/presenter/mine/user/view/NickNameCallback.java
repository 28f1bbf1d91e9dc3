package com.calvonor.mainapp.frame.presenter.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * The user name was changed (the stored user with it), or refused.
 */
public interface NickNameCallback {

    void onModifySuccess(UserInfoBean userInfoBean, String msg);

    void onModifyFail(String code, String msg);
}
