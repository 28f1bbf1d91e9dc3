/*
 * View callback for registration, giving the registered credentials or the fetched user info.
 */
package com.calvonor.mainapp.frame.presenters.view;

import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;

public interface IRegisterView {
    void onRegistered(String userName, String password);
    void onUserInfo(BaseUserInfoBean baseUserInfoBean);
}
