package com.calvonor.mainapp.frame.mvp.presenter.account.view;

/**
 * Result of registering a new account for a third-party sign-in: registered (the user logs in
 * next), or refused.
 */
public interface BindCallback {

    void navigateToLogin();

    void onRegisterFailed(String code, String message);
}
