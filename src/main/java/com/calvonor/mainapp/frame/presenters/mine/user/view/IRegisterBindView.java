/*
 * Receives a register-and-bind flow's start signal and its coded result.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

public interface IRegisterBindView {

    void onRegisterBindStart();

    void onRegisterBindResult(String code, String message);

}
