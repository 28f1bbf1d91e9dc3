/*
 * Callbacks a view implements to show a created order or report failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;

public interface IOrderCreateView {

    void showCreatedOrder(SettleOrderMainBean bean);

    void onCreateFailed();


}
