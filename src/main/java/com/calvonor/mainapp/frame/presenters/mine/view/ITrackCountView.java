/*
 * View callbacks receiving a track count bean, or an error message with its code.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.TrackCountBean;

public interface ITrackCountView {
	void showTrackCount(TrackCountBean result);
	void showError(String errorMessage, String errorCode);
}
