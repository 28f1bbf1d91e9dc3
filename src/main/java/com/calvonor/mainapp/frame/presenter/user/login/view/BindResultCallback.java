package com.calvonor.mainapp.frame.presenter.user.login.view;

import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * Results of the checks before signing in or binding an account. Each screen overrides the ones
 * it shows.
 */
public interface BindResultCallback {
    /**
     * The account exists; result is the server's message (empty when there is none).
     */
    default void onAccountChecked(String result) {
    }

    default void onCheckError(String msg) {
    }

    default void onLoginCancelled(String msg, String errorCode) {
    }

    /**
     * A third-party login was bound to the account; the user is signed in.
     */
    default void onJointLoginSuccess(UserInfoBean userInfoBean) {
    }

    default void onJointLoginFailure(String code, String message) {
    }
}
