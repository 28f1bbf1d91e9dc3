/*
 * The screen that shows bookable designers and the outcome of booking one, with the server's error
 * code and message where one is given.
 */
package com.calvonor.mainapp.frame.presenter.designer.view;

import com.calvonor.mainapp.frame.bean.home.appintment.DesigerListBean;

import java.util.List;

/**
 * The appointment screen's designer list and booking results.
 */
public interface DesignerListView {
    void onDesignersLoaded(List<DesigerListBean> designers);

    void onLoadFailed(String errorMsg);

    void onBookingSuccess(String bookingNumber);

    void onAppointmentFailed(String errorCode, String errorMsg);

    void onCancelFailed(String errorCode, String errorMsg);
}
