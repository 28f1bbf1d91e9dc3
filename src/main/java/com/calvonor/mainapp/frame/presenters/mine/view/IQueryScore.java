/*
 * View callbacks receiving a user score bean, or an error message with its code.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.UserScoreBean;

public interface IQueryScore {
	void showScore(UserScoreBean result);
	void showError(String errorMessage, String errorCode);
}
