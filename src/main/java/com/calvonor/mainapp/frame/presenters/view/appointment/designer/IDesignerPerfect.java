/*
 * Two outcomes for the perfect step: plain success, or an error code and message.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.designer;

public interface IDesignerPerfect {

    public void onPerfectSuccess();

    public void showPerfectError(String errCode, String errMsg);

}
