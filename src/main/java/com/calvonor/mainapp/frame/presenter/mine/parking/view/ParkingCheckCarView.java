package com.calvonor.mainapp.frame.presenter.mine.parking.view;

import com.calvonor.mainapp.frame.bean.mine.vip.PaymentOrderBean;

/**
 * The preview of a parking fee with the chosen deductions; tag names the choice that asked.
 */
public interface ParkingCheckCarView {

    void onCheckCarSuccess(PaymentOrderBean parkingPreviewOrder, String checkTag);

    void onCheckCarFail(String code, String msg, String tag);
}
