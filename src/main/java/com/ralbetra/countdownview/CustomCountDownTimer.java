package com.ralbetra.countdownview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts down millisInFuture on the main thread, calling onTick every interval with the time
 * left and onFinish at the end. Unlike the framework timer it can be paused and resumed.
 */
public abstract class CustomCountDownTimer {

    private static final int MSG = 1;

    private final long interval;
    private long millisInFuture;
    private long stopTimeInFuture;
    private long pausedLeft;
    private boolean cancelled;
    private boolean paused;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CustomCountDownTimer.this) {
                if (cancelled || paused) {
                    return;
                }
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(left);
                // The next tick comes interval after this one, less the time onTick took, and
                // never after the end.
                long delay = Math.min(left, interval) - (SystemClock.elapsedRealtime() - tickStart);
                while (delay < 0) {
                    delay += interval;
                }
                sendMessageDelayed(obtainMessage(MSG), delay);
            }
        }
    };

    public CustomCountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public synchronized void start() {
        cancelled = false;
        paused = false;
        if (millisInFuture <= 0) {
            onFinish();
            return;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.removeMessages(MSG);
        handler.sendMessage(handler.obtainMessage(MSG));
    }

    public synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    /**
     * Stops the ticks and keeps the time left for resume().
     */
    public synchronized void pause() {
        if (cancelled || paused) {
            return;
        }
        paused = true;
        pausedLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
        handler.removeMessages(MSG);
    }

    /**
     * Goes on counting from where pause() stopped.
     */
    public synchronized void resume() {
        if (cancelled || !paused) {
            return;
        }
        millisInFuture = pausedLeft;
        start();
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
