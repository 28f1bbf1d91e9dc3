/*
 * View callbacks receiving a list of order-count beans, or an error text with its code.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.OrderCountBean;

import java.util.List;

public interface IOrderCountView {
	void showOrderCount(List<OrderCountBean> result);
	void showError(String errorText, String errorCode);
}
