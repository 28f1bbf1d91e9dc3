/*
 * Generic over T, the type of the detail bean. Confirm and cancel each report a server refusal
 * through their own callback, while a request that fails outright goes to the shared
 * onActionFailed.
 */
package com.calvonor.mainapp.frame.mvp.callback.common.appointment;

/**
 * 一条预约的详情，以及取消、确认的结果；取消或确认成功后页面重新加载详情。
 */
public interface BookingInfoView<T> {

    void onBookingInfoLoaded(T bookingInfo);

    void onLoadFailed(String errorCode, String message);

    void onConfirmSuccess();

    void onConfirmFailed(String errorCode, String message);

    void onCancelSuccess();

    void onCancelFailed(String errorCode, String message);

    /**
     * 取消或确认的请求没能发出或没有回应
     */
    void onActionFailed(String errorCode, String message);
}
