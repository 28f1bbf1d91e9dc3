/*
 * Receives a sign-in query's outcome: the bean plus whether to show an alert, or an error.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.SignQueryBean;

/**
 * The days the user signed in.
 */
public interface SignView {

    void onSignQuerySuccess(SignQueryBean bean, boolean isShowAlert);

    void onSignQueryError(boolean success, String code, String message);
}
