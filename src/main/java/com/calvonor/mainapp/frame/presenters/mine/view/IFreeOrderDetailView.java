/*
 * View callbacks receiving a free-order detail bean, or an error message with its code;
 * FreeOrderCallback implements it.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.FreeOrderDetailBean;

public interface IFreeOrderDetailView {
	void showFreeOrderDetail(FreeOrderDetailBean result);
	void showError(String errorMessage, String errorCode);
}
