/*
 * A RecyclerView with load-more support that decides by itself whether to take over a drag, so it
 * can be placed inside or around other scrolling views. The constructors and setScrollingTouchSlop
 * keep a local slop in step with the platform value. onInterceptTouchEvent records where the
 * tracked pointer went down. On each move before dragging starts, it compares the travel on each
 * axis with that slop and with the layout manager's scroll directions, and only then hands the
 * event to the parent class. Requests from children to stop interception are dropped, so children
 * cannot switch this check off.
 */
package com.calvonor.library.frame.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LoadMoreWithHorRecycleView extends LoadMoreRecyclerView {

    /**
     * Marks that no pointer is tracked; mScrollPointerId holds this value until the first
     * ACTION_DOWN.
     */
    public static final int INVALID_POINTER = -1;

    /**
     * Hook read by each PatchProxy.proxy call in this class; when a call is reported as supported,
     * its result is used and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pixel distance the tracked pointer must travel from its start point on an axis before a move
     * may be intercepted.
     */
    public int mTouchSlop;

    /**
     * 按下时的X坐标
     */
    public int mInitialTouchX;
    /**
     * 按下时的Y坐标
     */
    public int mInitialTouchY;
    /**
     * 拖动点
     */
    public int mScrollPointerId = INVALID_POINTER;

    public LoadMoreWithHorRecycleView(Context context) {
        this(context, null);
    }

    public LoadMoreWithHorRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreWithHorRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        if (PatchProxy.proxy(new Object[]{slopConstant},
                this,
                changeQuickRedirect,
                false,
                9343,
                new Class<?>[]{int.class},
                void.class)
                .isSupported) {
            return;
        }
        // The parent class is updated first. The same kind of slop is then chosen locally, because
        // onInterceptTouchEvent reads mTouchSlop. Any other constant leaves mTouchSlop unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }

    /**
     * 忽略子控件的禁止拦截请求，始终由本控件判断是否拦截
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev},
                this,
                changeQuickRedirect,
                false,
                9344,
                new Class<?>[]{MotionEvent.class},
                boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        final int action = MotionEventCompat.getActionMasked(ev);
        final int actionIndex = MotionEventCompat.getActionIndex(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Adding 0.5 before truncating rounds a non-negative coordinate to the nearest
                // pixel, so 10.6 becomes 11.
                mScrollPointerId = MotionEventCompat.getPointerId(ev, 0);
                mInitialTouchX = (int) (ev.getX() + 0.5f);
                mInitialTouchY = (int) (ev.getY() + 0.5f);
                return super.onInterceptTouchEvent(ev);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A newly added finger becomes the tracked pointer and its position becomes the
                // new start point, so later moves are measured from where it landed.
                mScrollPointerId = MotionEventCompat
                        .getPointerId(ev, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(ev,
                        actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(ev,
                        actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(ev,
                        mScrollPointerId);
                // The tracked pointer is missing from this event, so the move is not intercepted.
                if (index < 0) {
                    return false;
                }
                int x = (int) (MotionEventCompat.getX(ev, index) + 0.5f);
                int y = (int) (MotionEventCompat.getY(ev, index) + 0.5f);
                // Before dragging starts, a move is intercepted only if it passes the slop on a
                // scrollable axis and that axis dominates or both axes scroll. With slop 8 and a
                // horizontal-only layout manager, dx 12 and dy 20 fails and leaves the gesture to
                // a child, while dx 20 and dy 12 passes.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = (x - mInitialTouchX);
                    final int dy = (y - mInitialTouchY);
                    boolean startScroll = false;
                    boolean supportHorizontal = getLayoutManager().canScrollHorizontally();
                    boolean supportVertical = getLayoutManager().canScrollVertically();
                    if (supportHorizontal && Math.abs(dx) > mTouchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || supportVertical)) {
                        startScroll = true;
                    }
                    if (supportVertical && Math.abs(dy) > mTouchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || supportHorizontal)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(ev);
                }
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
