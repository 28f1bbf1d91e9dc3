/*
 * View callbacks that deliver reservation progress data or an error code and message, plus showing
 * and dismissing a dialog.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.designer;

import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;

public interface IReservationProgress {

    public void showProgress(ReservationProgressBean reservationProgressData);

    public void showProgressError(String errCode, String errMsg);

    public void dismissDialog();

    public void showDialog();

}
