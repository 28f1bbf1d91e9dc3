package com.calvonor.mainapp.frame.presenter.mine.user.view;

/**
 * Binding a car number to the user for parking payment.
 */
public interface ParkingBindView {

    void onBindSuccess(String msg);

    void onBindFail(String code, String msg);
}
