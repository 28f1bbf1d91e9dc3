/*
 * Receives the payment order built by ParkingCreateOrderPresenter, or a failure whose code and
 * message may both be null.
 */
package com.calvonor.mainapp.frame.presenter.mine.parking.view;

import com.calvonor.mainapp.frame.bean.mine.vip.PaymentOrderWeixinBean;

/**
 * The parking payment order to pay.
 */
public interface ParkingCreateOrderView {

    void onCreateOrderSuccess(PaymentOrderWeixinBean paymentOrder);

    void onCreateOrderFail(String code, String msg);
}
