package com.ralbetra.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left of a countdown ("HH:mm:ss", with days in front while there are some) and
 * tells listeners about its ticks and its end. The day/hour/minute/second fields hold the time
 * last shown.
 */
public class CountdownView extends TextView {

    /**
     * Told when the countdown reaches zero.
     */
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    /**
     * Told every interval while the countdown runs.
     */
    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }

    private int day;
    private int hour;
    private int minute;
    private int second;
    private long remainTime;

    private CustomCountDownTimer timer;
    private OnCountdownEndListener endListener;
    private OnCountdownIntervalListener intervalListener;
    private long interval;
    /**
     * Time left when the interval listener was last told.
     */
    private long lastIntervalTime;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts down from millis (a value of 0 or less ends at once).
     */
    public void start(long millis) {
        stop();
        if (millis <= 0) {
            updateShow(0);
            if (endListener != null) {
                endListener.onEnd(this);
            }
            return;
        }
        lastIntervalTime = millis;
        timer = new CustomCountDownTimer(millis, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
                if (intervalListener != null && interval > 0 && lastIntervalTime - millisUntilFinished >= interval) {
                    lastIntervalTime = millisUntilFinished;
                    intervalListener.onInterval(CountdownView.this, remainTime);
                }
            }

            @Override
            public void onFinish() {
                allShowZero();
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Shows 00:00:00 (and zero in every field).
     */
    public void allShowZero() {
        updateShow(0);
    }

    /**
     * Shows millis as the time left without starting or stopping anything.
     */
    public void updateShow(long millis) {
        remainTime = Math.max(0, millis);
        day = (int) (remainTime / (1000L * 60 * 60 * 24));
        hour = (int) (remainTime % (1000L * 60 * 60 * 24) / (1000L * 60 * 60));
        minute = (int) (remainTime % (1000L * 60 * 60) / (1000L * 60));
        second = (int) (remainTime % (1000L * 60) / 1000);
        String time = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        setText(day > 0 ? day + "天" + time : time);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    /**
     * Tells listener every interval milliseconds while counting down.
     */
    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        this.intervalListener = listener;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

}
