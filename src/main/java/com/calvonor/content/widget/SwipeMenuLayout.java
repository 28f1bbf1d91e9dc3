/*
 * Shows a row's content at full width with menu children laid out past its right edge, and reveals
 * the menu by scrolling the whole layout horizontally between 0 and menuWidth. dispatchTouchEvent
 * records where a gesture starts and closes any other open row. onInterceptTouchEvent takes a
 * horizontal drag away from the children, and onTouchEvent then moves the scroll with the finger.
 * On release the row snaps open or closed through the Scroller, which computeScroll advances frame
 * by frame. The static sViewCache is shared by every instance: open sets it, while close and
 * detaching clear it.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left to reveal menu buttons. The first child is the row's content and
 * fills the width; the other children are the menu, laid out to its right. Only one row is open at
 * a time: the open one is kept in getViewCache(), and touching another row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * The row whose menu is open, or null.
     */
    private static SwipeMenuLayout sViewCache;

    /**
     * Drives the snap animation: smoothScrollTo starts it and computeScroll reads its position on
     * each frame.
     */
    private final Scroller scroller;
    /**
     * Minimum horizontal travel in pixels before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * The menu children's measured widths plus their horizontal margins, recomputed in every
     * onMeasure. It is the largest allowed scrollX, and while it is 0 no drag starts.
     */
    private int menuWidth;
    /**
     * Raw screen coordinates, so they do not shift when this layout scrolls under the finger.
     */
    private float downX;
    private float downY;
    /**
     * Raw x of the previous move, so each move scrolls by the step since the last event.
     */
    private float lastX;
    /**
     * Set once a horizontal drag is recognised, by either onInterceptTouchEvent or onTouchEvent;
     * cleared on down and on release.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes View.onTouchEvent consume ACTION_DOWN, so the rest of the gesture
        // still reaches this view when no child takes it.
        setClickable(true);
    }

    public static SwipeMenuLayout getViewCache() {
        return sViewCache;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        // The content first: it sets the row height, which the menu buttons then fill.
        if (count > 0) {
            View content = getChildAt(0);
            if (content.getVisibility() != GONE) {
                // Measured with the row's own width spec, so content that is MATCH_PARENT fills
                // the row's width.
                measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
                height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // An UNSPECIFIED parent spec gives a fixed lp.width exactly and lets wrap_content
            // menus take their natural width, not limited by the row.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED), 0, lp.width);
            // Example: content 48 tall with 4 + 4 margins gives height 56, so a menu with 2 + 2
            // margins is measured at exactly 52.
            int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            menu.measure(childWidthSpec, childHeightSpec);
            menuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        // The width is the spec size whatever its mode.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // Each child starts after the previous one's right margin. With a 1080 wide row and no
            // padding or margins, the first menu starts at 1080, off screen until scrolled.
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch on another row first closes the one that is open.
            if (sViewCache != null && sViewCache != this) {
                // Animates the other row closed; this row then handles its own gesture as usual.
                sViewCache.close();
            }
            downX = lastX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Example: with slop 8, dx 20 and dy 5 intercept, while dx 20 and dy 30 are left
                // to the list. The parent is then told not to intercept, so a vertical list can't
                // take the drag back.
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes the menu instead of clicking through.
                if (getScrollX() > 0 && ev.getX() + getScrollX() < getWidth()) {
                    close();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX();
                // Same test as in onInterceptTouchEvent, for gestures where no child took the down
                // event, so moves come here directly.
                if (!dragging && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Moving the finger left raises scrollX. Example: scrollX 100, lastX 500 and x
                    // 470 give 130, which is then clamped to the range 0 to menuWidth.
                    int target = (int) (getScrollX() + (lastX - x));
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Released past half the menu it opens, otherwise it closes.
                    if (getScrollX() > menuWidth / 2) {
                        open();
                    } else {
                        close();
                    }
                    dragging = false;
                    // Consuming the release keeps super from also treating the drag as a click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Slides the menu fully into view and makes this the open row.
     */
    private void open() {
        // Set before animating, so a down on another row during the slide already closes this one.
        sViewCache = this;
        smoothScrollTo(menuWidth);
    }

    /**
     * Slides the menu out of view; this row is no longer the open one.
     */
    public void close() {
        // Only clears the static when this row is the open one, so closing a row that isn't open
        // does not forget the row that is.
        if (sViewCache == this) {
            sViewCache = null;
        }
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // A 250 ms animation from the current scroll; dx is negative when closing.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns false once the animation has ended. Until then each frame scrolls and
        // invalidates, which requests the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (sViewCache == this) {
            sViewCache = null;
        }
        // Stops any animation and resets the scroll at once, with no slide.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
