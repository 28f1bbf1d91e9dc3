/*
 * Receives a profile fetch's outcome: the UserProfileBean on success or a coded error.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.UserProfileBean;

public interface IUserProfileView {

    void onUserProfileSuccess(UserProfileBean userProfileBean);

    void onUserProfileError(String code, String message);

}
