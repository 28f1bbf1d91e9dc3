/*
 * Callbacks for an order check; the error callback carries both the code and message strings.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.OrderCheckBean;

public interface IOrderCheckView {

    void showOrderCheck(OrderCheckBean bean);

    void onCheckError(String code, String message);
}
