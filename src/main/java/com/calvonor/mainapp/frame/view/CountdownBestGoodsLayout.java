/*
 * Renders a countdown as a day label plus two-digit hour, minute and second fields, driven by a
 * CustomCountDownTimer that ticks every 1000 ms. startCountdown replaces any running timer. Each
 * tick flows through setRemainTime and updateTime, which split the milliseconds into units, store
 * them in the public fields and pass them to updateDisplay. On finish the text is zeroed and the
 * optional end listener is told. pause, resume and cancel forward to the current timer, and
 * detaching from the window cancels it.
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

public class CountdownBestGoodsLayout extends LinearLayout {
    /**
     * Robust patch hook. While no patch is loaded, each PatchProxy guard below reports isSupported
     * as false and the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 倒计时结束监听器
     */
    public interface OnCountdownEndListener {
        void onCountdownEnd(CountdownBestGoodsLayout countdown);
    }

    /**
     * Units from the latest updateTime call. reset does not clear them, so after the finish they
     * still hold the last tick's values.
     */
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * The single live timer. startCountdown cancels and replaces it, and pause, resume and cancel
     * do nothing while it is null.
     */
    public CustomCountDownTimer countDownTimer;

    public TextView dayView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public long remainTime;
    public OnCountdownEndListener endListener;

    /**
     * Every constructor calls initViews right after super, so the four TextViews exist before any
     * other method uses them.
     */
    public CountdownBestGoodsLayout(Context context) {
        super(context);
        initViews();
    }

    public CountdownBestGoodsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CountdownBestGoodsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CountdownBestGoodsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15434, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Inflated with no parent, so the root's layout_ attributes in the XML are ignored and
        // addView gives it this LinearLayout's default wrap-content params.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_countdown_bestgoods_view, null, false);
        dayView = contentView.findViewById(R.id.tv_day);
        hourView = contentView.findViewById(R.id.tv_hour);
        minuteView = contentView.findViewById(R.id.tv_minute);
        secondView = contentView.findViewById(R.id.tv_second);
        addView(contentView);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Stops ticks once the view leaves the window. countDownTimer is cancelled here but not
        // set to null.
        cancel();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    private void updateTime(long remainTime) {
        if (PatchProxy.proxy(new Object[]{new Long(remainTime)}, this, changeQuickRedirect, false, 15442, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Takes whole days first, then each remainder. For example, 90,061,000 ms gives 1 day
        // (86,400,000), 1 hour (3,600,000), 1 minute (60,000) and 1 second, and the leftover
        // milliseconds below 1000 are dropped. hour stays 0–23; minute and second stay 0–59.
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
        if (PatchProxy.proxy(new Object[]{new Long(endTimeStamp)}, this, changeQuickRedirect, false, 15436, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        long interval = 1000;
        // A negative value returns before the current timer is touched, so a countdown already
        // running keeps going. Zero is passed on to a new timer.
        if (endTimeStamp < 0) {
            return;
        }

        // Cancel first so that two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // endTimeStamp goes to the timer unchanged as its first argument, with a tick every 1000
        // ms.
        countDownTimer = new CustomCountDownTimer(endTimeStamp, interval) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long remaining) {
                if (PatchProxy.proxy(new Object[]{new Long(remaining)}, this, changeQuickRedirect, false, 15445, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Routing through setRemainTime updates remainTime, the unit fields and the text
                // together.
                CountdownBestGoodsLayout.this.setRemainTime(remaining);
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15446, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The text is zeroed before the listener runs, so a listener that starts a new
                // countdown is not overwritten by this reset.
                CountdownBestGoodsLayout.this.reset();
                if (endListener != null) {
                    endListener.onCountdownEnd(CountdownBestGoodsLayout.this);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Each tick calls this, and callers may also call it to show a fixed value without any timer.
     */
    public void setRemainTime(long remainTime) {
        if (PatchProxy.proxy(new Object[]{new Long(remainTime)}, this, changeQuickRedirect, false, 15440, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.remainTime = remainTime;
        updateTime(remainTime);
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15441, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Shows zeros and hides the day view. remainTime and the day, hour, minute and second
        // fields keep their previous values.
        updateDisplay(0, 0, 0, 0);
    }

    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15438, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    public void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15439, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    /**
     * The field keeps the cancelled timer until the next startCountdown replaces it.
     */
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15437, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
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
				15443, new Class[] { Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE }, Void.TYPE)
				.isSupported) {
			return;
		}
		// 显示天数
        if (day > 0) {
            // A positive day count shows as the number followed by 天. At zero the view is GONE, so
            // it also takes up no space in the layout.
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
     * Pads 0–9 with a leading zero, so 7 becomes "07" and 42 stays "42". It is static and needs no
     * view.
     */
    public static String formatTwoDigits(int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 15444, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * These getters return the values stored by updateTime, not what reset or a direct
     * updateDisplay call put on screen.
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
