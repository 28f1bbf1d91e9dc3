/*
 * View callbacks for a booking list: ending the loading indicator, messages, the list and errors.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import java.util.List;

public interface IBookingListView {
	void hideLoading();
	void showMessage(String message);
	void showBookingList(List result);
	void showError(String erroe);
}
