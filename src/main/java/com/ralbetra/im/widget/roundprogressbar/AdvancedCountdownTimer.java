/*
 * Counts a total duration down by posting delayed tick messages to a Handler. Each tick subtracts
 * one interval, then reports the remaining time and elapsed percent through onTick until onFinish
 * fires. start schedules the first tick, pause and cancel drop queued ticks, resume queues a tick
 * at the front, and setProgress rewrites the remaining time. start, setProgress and the handler
 * lock the timer instance while touching millisUntilFinished.
 */
package com.ralbetra.im.widget.roundprogressbar;

import android.os.Handler;
import android.os.Message;

public abstract class AdvancedCountdownTimer {

    // 所需要的总时长（毫秒记）
    public long millisInFuture;
    // 计数的时间间隔（毫秒记）
    public final long countDownInterval;
    // 剩余的时间长度（毫秒记）
    public long millisUntilFinished;
    // 两个消息的不同状态，倒计时，暂停
    public static final int MSG_TICK = 1;
    public static final int MSG_PAUSE = 2;

    /**
     * 以millisInFuture为剩余时长, 每次countDownInterval为减去时间
     *
     * @param millisInFuture    计时长度
     * @param countDownInterval 没隔多长时间回调一次
     */
    public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        // The remaining time starts at the full length, so a fresh timer reports 0 percent
        // elapsed.
        millisUntilFinished = millisInFuture;
    }

    /**
     * 开始计时
     */
    public final synchronized AdvancedCountdownTimer start() {
        // A timer with nothing left finishes at once and posts no message.
        if (millisUntilFinished <= 0) {
            onFinish();
        } else {
            Message message = handler.obtainMessage(MSG_TICK);
            handler.sendMessageDelayed(message, countDownInterval);
        }
        return this;
    }

    /**
     * 停止计时
     */
    public final void cancel() {
        handler.removeMessages(MSG_TICK);
        handler.removeMessages(MSG_PAUSE);
    }

    /**
     * 继续计时
     */
    public final void resume() {
        handler.removeMessages(MSG_PAUSE);
        // The front-queued tick is handled straight away, so resuming takes one interval off the
        // remaining time immediately.
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_TICK));
    }

    /**
     * 暂停计时
     */
    public final void pause() {
        handler.removeMessages(MSG_TICK);
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_PAUSE));
    }

    /**
     * 设置完成多余时间进度
     */
    public final void setProgress(int progress) {
        synchronized (this) {
            // Multiplying before dividing keeps integer precision. With millisInFuture 10000 and
            // progress 30, the result is (70 * 10000) / 100 = 7000 ms left.
            millisUntilFinished = ((100 - progress) * millisInFuture) / 100;
        }
    }

    /**
     * 倒计时的即时回调，更新即时值
     *
     * @param millisUntilFinished 剩余时长
     */
    public abstract void onTick(long millisUntilFinished, int percent);

    /**
     * 0 计时结束 回调
     */
    public abstract void onFinish();

    /**
     * 处理开始时间到时回调的信息
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (AdvancedCountdownTimer.this) {
                if (msg.what == MSG_TICK) {
                    millisUntilFinished -= countDownInterval;
                    if (millisUntilFinished <= 0) {
                        onFinish();
                    } else if (millisUntilFinished < countDownInterval) {
                        // 剩余时间不足一个间隔时，按剩余时间延迟发送
                        sendMessageDelayed(obtainMessage(MSG_TICK), millisUntilFinished);
                    } else {
                        onTick(millisUntilFinished, new Long((millisInFuture - millisUntilFinished) * 100 / millisInFuture).intValue());
                        // 间隔一个周期后发出下一条信息
                        sendMessageDelayed(obtainMessage(MSG_TICK), countDownInterval);
                    }
                } else {
                    final int type = msg.what;
                }
            }
        }
    };
}
