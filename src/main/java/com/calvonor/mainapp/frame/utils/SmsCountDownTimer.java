/*
 * Counts down in one-second ticks for an SMS code button and forwards each tick and the finish to
 * a SmsCountDownListener. It calls both method names of each pair; their defaults do nothing.
 */
package com.calvonor.mainapp.frame.utils;

import android.os.CountDownTimer;

/**
 * 短信验证码按钮的倒计时，每秒回调一次剩余秒数，结束时回调结束
 */
public class SmsCountDownTimer extends CountDownTimer {

    /**
     * 两个预约确认页各用一组方法名：onCountdownTick/resetSmsButton 与 updateCountDown/onCountDownFinished，
     * 倒计时两组都回调，页面只实现自己用的一组。
     */
    public interface SmsCountDownListener {
        default void onCountdownTick(long seconds) {
        }

        default void resetSmsButton() {
        }

        default void updateCountDown(long seconds) {
        }

        default void onCountDownFinished() {
        }
    }

    private SmsCountDownListener listener;

    public SmsCountDownTimer(long millisInFuture) {
        super(millisInFuture, 1000);
    }

    public void setListener(SmsCountDownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // Integer division truncates, so 59,800 ms left gives 59, and the first tick can show
            // one less than the full count.
            long seconds = millisUntilFinished / 1000;
            listener.onCountdownTick(seconds);
            listener.updateCountDown(seconds);
        }
    }

    @Override
    public void onFinish() {
        cancel();
        if (listener != null) {
            listener.resetSmsButton();
            listener.onCountDownFinished();
        }
    }
}
