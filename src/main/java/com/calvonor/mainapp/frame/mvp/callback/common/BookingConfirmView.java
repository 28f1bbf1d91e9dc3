/*
 * Callbacks a booking form receives in order: the countdown starts or stops around the SMS send,
 * then the send's result, a resubmit once the code is accepted, and finally the booking's number
 * or its error code and message.
 */
package com.calvonor.mainapp.frame.mvp.callback.common;

/**
 * 预约表单（经纪人看房）的短信验证码和提交：验证码发出后开始倒计时、没发出去时停止；
 * 验证码通过后重新提交预约；预约成功得到预约单号。
 */
public interface BookingConfirmView {

    void startCountDown();

    void stopCountDown();

    void onSmsSent(String mobile, String data);

    void onSmsFailed(String errorCode, String message);

    /**
     * 验证码校验通过，提交刚才填好的预约
     */
    void resubmitBooking();

    void onBookingSuccess(String bookingNumber);

    void onBookingFailed(String errorCode, String message);
}
