package com.calvonor.mainapp.frame.presenter.mine.userinfo.callback;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * A profile field (nickname, gender, birthday, avatar) of the user was changed, or not.
 */
public interface NickNameCallback {

    void onUserInfoUpdated(UserInfoBean userInfoBean, String message);

    void onUpdateFailed(String code, String message);
}
