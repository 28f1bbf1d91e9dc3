/*
 * Callbacks a view implements to show order detail or report a loading failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;

public interface IOrderDetailView {
    void showOrderDetail(OrderDetailBean detail);

    void onDetailFailed();
}
