/*
 * View callbacks receiving a free-order count bean, or an error message with its code.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.FreeOrderCountBean;

public interface IFreeOrderCountView {
	void showFreeOrderCount(FreeOrderCountBean result);
	void showError(String errorMessage, String errorCode);
}
