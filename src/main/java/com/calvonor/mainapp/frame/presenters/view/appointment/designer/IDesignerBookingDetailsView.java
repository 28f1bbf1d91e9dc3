/*
 * View callbacks for booking details: the info as a plain BaseBean, a loaded signal, separate
 * empty and error states, and a cancel message.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.designer;

import com.calvonor.library.frame.base.bean.BaseBean;

public interface IDesignerBookingDetailsView {

    public void showDetails(BaseBean bookingInfo);

    public void onDetailsLoaded();

    public void showDetailsError(String errMsg);

    public void showDetailsEmpty();

    public void showCancelMessage(String message);

}
