package com.calvonor.mainapp.frame.mvp.view.appointment.guid;

import com.calvonor.mainapp.frame.bean.appointment.GuidInfoBean;

/**
 * A guide booking form: the guide's card, and the result of submitting the booking (its booking
 * number).
 */
public interface GuidInfoView {

    void showGuidInfo(GuidInfoBean guidInfo);

    void onGuidInfoError(String code, String message);

    void onOrderSuccess(String orderId);

    void onOrderError(String code, String message);
}
