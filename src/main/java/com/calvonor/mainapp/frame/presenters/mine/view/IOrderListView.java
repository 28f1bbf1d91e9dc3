/*
 * View callbacks for an order list: the loaded list, an empty-list state, errors, and the message
 * and code of an order action.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;

import java.util.List;

public interface IOrderListView {
	void showError(String errorMessage);
	void showOrderList(List<OrderListBean> result);
	void showOrderActionResult(String msg, String code);

    void showNoOrders();
}
