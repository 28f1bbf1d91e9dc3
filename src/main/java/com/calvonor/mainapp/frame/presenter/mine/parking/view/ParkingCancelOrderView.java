package com.calvonor.mainapp.frame.presenter.mine.parking.view;

/**
 * Cancelling an unpaid parking payment order.
 */
public interface ParkingCancelOrderView {

    void onCancelOrderSuccess(String msg);

    void onCancelOrderFail(String code, String msg);
}
