/*
 * View callbacks for promotion order details: the data as a BaseBean, loaded and empty signals, an
 * error message and a general message.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.promotion;

import com.calvonor.library.frame.base.bean.BaseBean;

public interface IPromotionOrderDetailsView {

    public void showOrderDetails(BaseBean bookingInfo);

    public void onOrderDetailsLoaded();

    public void onOrderDetailsEmpty();

    public void showOrderDetailsError(String errMsg);

    public void showOrderDetailsMessage(String message);

}
