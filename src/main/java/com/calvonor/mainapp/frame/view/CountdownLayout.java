/*
 * Same countdown widget as CountdownBestGoodsLayout, but built from the layout_countdown_view
 * layout. A one-second CustomCountDownTimer created by startCountdown calls setRemainTime on each
 * tick. That call stores the raw milliseconds, and updateTime splits them into day, hour, minute
 * and second fields before updateDisplay writes the text. On finish the display is zeroed and then
 * the end listener is notified. The timer can be paused, resumed or cancelled through the view,
 * and it is cancelled when the view is detached.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralbetra.countdownview.CustomCountDownTimer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

/**
 * 描述: 倒计时组件
 */
public class CountdownLayout extends LinearLayout {
    /**
     * Robust patch hook. Without a loaded patch, each PatchProxy guard falls through to the
     * method's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 倒计时结束监听器
     */
    public interface OnCountdownEndListener {
        void onCountdownEnd(CountdownLayout countdown);
    }

    /**
     * Written only by updateTime. reset leaves them at the last ticked values.
     */
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * At most one timer drives the views. startCountdown cancels the previous one before assigning
     * a new one.
     */
    public CustomCountDownTimer countDownTimer;

    public TextView dayView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public long remainTime;
    public OnCountdownEndListener endListener;

    /**
     * initViews runs in every constructor, so the TextView fields are ready before any countdown
     * call.
     */
    public CountdownLayout(Context context) {
        super(context);
        initViews();
    }

    public CountdownLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CountdownLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CountdownLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15447, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Inflating with a null root drops the XML root's layout_ attributes. addView then applies
        // LinearLayout's default wrap-content params.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_countdown_view, null, false);
        dayView = contentView.findViewById(R.id.tv_day);
        hourView = contentView.findViewById(R.id.tv_hour);
        minuteView = contentView.findViewById(R.id.tv_minute);
        secondView = contentView.findViewById(R.id.tv_second);
        addView(contentView);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Cancelling on detach keeps the timer from ticking into a view that is off screen. The
        // reference itself is kept.
        cancel();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    private void updateTime(long remainTime) {
        if (PatchProxy.proxy(new Object[]{new Long(remainTime)}, this, changeQuickRedirect, false, 15455, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Worked example: 3,723,000 ms gives 0 days, 1 hour (3,600,000), 2 minutes (120,000) and 3
        // seconds. Each larger unit is removed by the modulo before dividing, and sub-second
        // milliseconds are truncated.
        int day = (int) (remainTime / (24 * 60 * 60 * 1000));
        int hour = (int) ((remainTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
        int minute = (int) ((remainTime % (60 * 60 * 1000)) / (60 * 1000));
        int second = (int) ((remainTime % (60 * 1000)) / 1000);
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        updateDisplay(day, hour, minute, second);
    }

    public void startCountdown(long endTimeStamp) {
        if (PatchProxy.proxy(new Object[]{new Long(endTimeStamp)}, this, changeQuickRedirect, false, 15449, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        long interval = 1000;
        // Negative input is ignored and any running timer continues. Zero still creates and starts
        // a timer.
        if (endTimeStamp < 0) {
            return;
        }

        // Without this cancel, an old timer would keep calling setRemainTime alongside the new
        // one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The anonymous timer reaches back to this view through CountdownLayout.this for both
        // ticks and finish.
        countDownTimer = new CustomCountDownTimer(endTimeStamp, interval) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long remaining) {
                if (PatchProxy.proxy(new Object[]{new Long(remaining)}, this, changeQuickRedirect, false, 15458, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The remaining milliseconds go through setRemainTime, so getRemainTime and the
                // getters follow the ticks.
                CountdownLayout.this.setRemainTime(remaining);
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15459, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Reset comes before the callback, so anything the listener shows or starts is not
                // undone by the zeroing.
                CountdownLayout.this.reset();
                if (endListener != null) {
                    endListener.onCountdownEnd(CountdownLayout.this);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Also usable without a timer to display a fixed remaining time.
     */
    public void setRemainTime(long remainTime) {
        if (PatchProxy.proxy(new Object[]{new Long(remainTime)}, this, changeQuickRedirect, false, 15453, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.remainTime = remainTime;
        updateTime(remainTime);
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15454, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Only the text changes: the day view is hidden and the other three fields read 00.
        // remainTime and the unit fields are untouched.
        updateDisplay(0, 0, 0, 0);
    }

    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15451, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Has no effect until startCountdown has created a timer.
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    public void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15452, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15450, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Also invoked from onDetachedFromWindow. The cancelled timer stays in the field until
        // startCountdown replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public long getRemainTime() {
        return remainTime;
    }

    // 更新显示
	public void updateDisplay(int day, int hour, int minute, int second) {
		if (PatchProxy.proxy(new Object[] { day, hour, minute, second }, this, changeQuickRedirect, false,
				15456, new Class[] { Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE }, Void.TYPE)
				.isSupported) {
			return;
		}
		// 显示天数
        if (day > 0) {
            // Days appear only when positive, as the count followed by 天. Otherwise the view is
            // GONE and takes up no space.
            dayView.setVisibility(VISIBLE);
            dayView.setText(day + "天");
        } else {
            dayView.setVisibility(GONE);
        }
        hourView.setText(formatTwoDigits(hour));
        minuteView.setText(formatTwoDigits(minute));
        secondView.setText(formatTwoDigits(second));
    }

    /**
     * Values below 10 get a leading zero, so 5 becomes "05". Values of 10 or more are printed as
     * they are.
     */
    public static String formatTwoDigits(int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 15457, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * These getters reflect the latest updateTime split, not a reset or a direct updateDisplay
     * call.
     */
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
