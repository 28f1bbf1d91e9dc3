package com.calvonor.mainapp.frame.mvp.presenter.login.view;

/**
 * Result of checking an account before binding: the account exists, the server refused, or it was
 * not reached.
 */
public interface LoginResultCallback {

    void onPreCheckPassed(String message);

    void onFailure(String code, String message);

    void onError(String message);
}
