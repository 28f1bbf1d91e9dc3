package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.VipPaymentBean;

/**
 * The result of a parking payment.
 */
public interface ParkingPaymentView {

    void showPaymentInfo(VipPaymentBean bean);

    void onLoadError(boolean success, String code, String message);
}
