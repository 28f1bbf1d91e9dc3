/*
 * Forwards every scroll change to a listener and detects when scrolling has ended. On finger up or
 * cancel it records the scroll x and checks again every 100 ms; once two checks see the same x the
 * listener hears onScrollStop. A new touch cancels any pending check.
 */
package com.calvonor.aliyun.demo.recorder.view.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view of a music wave that reports its scroll position and when scrolling has
 * come to rest (finger up and no more movement).
 */
public class MusicHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollStop();
    }

    /**
     * Ms between two position checks.
     */
    private static final int STOP_CHECK_DELAY = 100;

    private ScrollViewListener scrollViewListener;
    private boolean touching;
    /**
     * Scroll x seen at the previous check; reset to -1 once a stop has been reported.
     */
    private int lastCheckedX = -1;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            // A finger back on the view ends this chain of checks, and the next lift starts a new
            // one.
            if (touching) {
                return;
            }
            // An unchanged x means the fling has settled: x 300 at lift and 300 after 100 ms
            // reports a stop, while 300 followed by 420 schedules another check.
            if (getScrollX() == lastCheckedX) {
                lastCheckedX = -1;
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollStop();
                }
            } else {
                lastCheckedX = getScrollX();
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    public MusicHorizontalScrollView(Context context) {
        super(context);
    }

    public MusicHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touching = true;
            // Any pending stop check is cancelled, so a stop is never reported while the finger is
            // down.
            removeCallbacks(stopCheck);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // The lift position is the first value stopCheck compares against.
            lastCheckedX = getScrollX();
            removeCallbacks(stopCheck);
            postDelayed(stopCheck, STOP_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }
}
