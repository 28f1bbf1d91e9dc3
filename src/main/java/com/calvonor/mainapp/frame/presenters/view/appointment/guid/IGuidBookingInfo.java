/*
 * View callbacks that deliver guid booking info, signal that there is none, report an error code
 * and message, and show or dismiss a dialog.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.guid;

import com.calvonor.mainapp.frame.bean.appointment.GuidBookingInfoBean;

public interface IGuidBookingInfo {

    public void showGuidBookingInfo(GuidBookingInfoBean dataBean);

    public void onGuidInfoEmpty();

    public void showGuidBookingError(String errCode, String errMsg);

    public void dismissDialog();

    public void showDialog();

}
