/*
 * Callbacks a view implements to list payment ways or report a failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.PayWayBean;

import java.util.List;

public interface IPayWayView {

    void showPayWays(List<PayWayBean> list);

    void onPayWayFailed();
}
