/*
 * MvpView callbacks that enable or disable the SMS code input, reset its countdown and report a
 * code error as a code plus a message.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment;

import com.calvonor.library.frame.view.MvpView;

public interface IMobileSmsCode extends MvpView {

    public void enableSmsInput();

    public void disableSmsInput();

    public void showSmsCodeError(String errCode, String errMsg);

    public void resetSmsCountdown();

}
