package com.calvonor.mainapp.frame.presenter.view.booking.designer;

/**
 * A booking detail screen: the detail (T) and the results of changing, confirming and cancelling
 * the visit time.
 */
public interface BookingDetailView<T> {
    void onDetailSuccess(T detail);

    void onDetailFail(String errorCode, String errorMsg);

    void onChangeTimeSuccess(String errorCode, String errorMsg);

    void onChangeTimeFail(String errorCode, String errorMsg);

    void onConfirmSuccess();

    void onConfirmFail(String errorCode, String errorMsg);

    void onCancelSuccess();

    void onCancelFail(String errorCode, String errorMsg);
}
