/*
 * Callbacks a view implements to receive a designer booking success bean, or an error code with a
 * message.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment;

import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;

public interface ICommonBookingView {

    public void showBookingSuccess(DesignerBookingSuccessBean dataBean);

    public void showBookingError(String errCode, String errMsg);

}
