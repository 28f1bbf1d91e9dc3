/*
 * View callbacks for confirming a guid booking: a guid info bean, a plain message, warning and
 * error outcomes as a code plus a message, and dialog show and dismiss.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.guid;

import com.calvonor.mainapp.frame.bean.appointment.GuidInfoBean;

public interface IGuidBookingConfirm {

    public void showConfirmMessage(String message);

    public void showConfirmWarning(String errCode, String errMsg);

    public void showConfirmError(String errCode, String errMsg);

    public void showGuidInfo(GuidInfoBean guidInfo);

    public void dismissDialog();

    public void showDialog();

}
