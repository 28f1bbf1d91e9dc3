package com.calvonor.mainapp.frame.view.scrollableLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Vertical layout whose first child is a header that scrolls away before the content below it
 * (a tab strip and pager, say) scrolls. Once the header is fully gone the layout is "sticked" and
 * the current page's list (see {@link #getHelper()}) takes the drags; pulling down on a list that
 * is at its top brings the header back.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;

    private VelocityTracker velocityTracker;
    private OnScrollListener onScrollListener;
    /** How far the header can scroll: its height. */
    private int maxY;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    /** Scroll position at the previous fling step, to tell the fling's direction. */
    private int lastScrollerY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /** The header is fully shown. */
    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    /** The header is fully scrolled away. */
    public boolean isSticked() {
        return getScrollY() >= maxY;
    }

    /** A pull-to-refresh may start: the header is fully shown and the current list is at its top. */
    public boolean canPullToRefresh() {
        return isAtTop() && helper.isAtTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View head = getChildCount() > 0 ? getChildAt(0) : null;
        if (head != null) {
            measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = head.getMeasuredHeight();
        } else {
            maxY = 0;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Room for the header on top of a full-height content, so the content fills the
            // layout once the header is scrolled away.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int target = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, target);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t, maxY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                obtainVelocityTracker().clear();
                velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    boolean up = dy < 0;
                    // Up: hide the header first. Down: show it again once the list is at its top.
                    if ((up && !isSticked()) || (!up && !isAtTop() && helper.isAtTop())) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        obtainVelocityTracker().addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                scrollBy(0, (int) (lastY - y));
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minimumVelocity) {
                    fling(-velocityY);
                }
                releaseVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * @param velocityY positive scrolls the content up (hides the header)
     */
    private void fling(int velocityY) {
        lastScrollerY = getScrollY();
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            boolean up = currY >= lastScrollerY;
            lastScrollerY = currY;
            if (up && currY >= maxY) {
                // The header is gone: the rest of the fling goes to the current list.
                scrollTo(0, maxY);
                int velocity = (int) scroller.getCurrVelocity();
                int distance = scroller.getFinalY() - currY;
                int duration = scroller.getDuration() - scroller.timePassed();
                scroller.forceFinished(true);
                helper.flingScrollableView(velocity, distance, Math.max(duration, 0));
                return;
            }
            if (!up && currY <= 0) {
                scrollTo(0, 0);
                scroller.forceFinished(true);
                return;
            }
            if (!up && !helper.isAtTop()) {
                // Showing the header waits for the list to be at its top.
                scroller.forceFinished(true);
                return;
            }
            scrollTo(0, currY);
            postInvalidateOnAnimation();
        }
    }

    private VelocityTracker obtainVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        return velocityTracker;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public interface OnScrollListener {
        /**
         * @param currentY how far the header has scrolled away
         * @param maxY     the header's height: currentY == maxY when it is fully gone
         */
        void onScroll(int currentY, int maxY);
    }
}
