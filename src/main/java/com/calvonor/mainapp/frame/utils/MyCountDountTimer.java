package com.calvonor.mainapp.frame.utils;

import android.os.CountDownTimer;

/**
 * <p/>
 * 倒计时公用类
 */
public class MyCountDountTimer extends CountDownTimer {
    public long interval = 1;

    public MyCountDountTimer(long millisInFuture) {
        this(millisInFuture, 1000);
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and
     *                          {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public MyCountDountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.interval = countDownInterval;
    }

    public TimerCallBack callBack;

    /**
     * 倒计时回调
     */
    public interface TimerCallBack {

        void onTick2(long millisUntilFinished);
        void onFinish();
    }

    /**
     * 设置倒计时回调
     *
     * @param callBack
     */
    public void setCallBack(TimerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onFinish() {
        if (null != callBack)
            callBack.onFinish();
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != callBack)
            callBack.onTick2(millisUntilFinished / interval);
    }
}
