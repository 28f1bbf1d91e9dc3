/*
 * Receives profile-edit outcomes: the updated user info with a message, or a coded error.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface IModifyUserProfileView {

    void onModifyProfileSuccess(BaseUserInfoBean userInfoBean, String message);

    void onModifyProfileError(String code, String message);
}
