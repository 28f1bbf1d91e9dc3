package com.calvonor.mainapp.frame.presenter.mine.userinfo.callback;

import com.calvonor.mainapp.frame.bean.login.UserProfileBean;

/**
 * The user's profile, read to know whether a referrer (invitation code) was already given.
 */
public interface ReferrerCallback {

    void onReferrerLoaded(UserProfileBean userProfileBean);

    void onReferrerFailed(String code, String desc);
}
