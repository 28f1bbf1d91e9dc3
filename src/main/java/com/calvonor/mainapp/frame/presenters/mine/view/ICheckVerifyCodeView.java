/*
 * View callbacks reporting a verification-code check's result message and code, or its error.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

public interface ICheckVerifyCodeView {
	void showVerifyCodeError(String errorMessage);
	void showVerifyResult(String msg, String code);
}
