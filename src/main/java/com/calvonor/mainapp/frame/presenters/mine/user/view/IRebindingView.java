/*
 * Receives rebinding outcomes: a coded error or the user's info on success.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface IRebindingView {

    void onRebindError(String code, String message);

    void onRebindSuccess(BaseUserInfoBean userInfoBean);
}
