package com.calvonor.mainapp.frame.presenter.mine.user.callback;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * The nickname was changed (the stored user with it), or refused.
 */
public interface NickNameCallback {

    void onModifySuccess(UserInfoBean infoBean, String msg);

    void onModifyFailed(String code, String msg);
}
