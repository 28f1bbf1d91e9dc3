/*
 * View callbacks receiving feedback submission results, feedback query results and error messages.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

public interface FeedbackView {
	void showSubmitResult(String msg, String code);
	void showError(String errorMessage);
	void showFeedbackResult(String result, String code);
}
