package com.calvonor.middlelib.frame.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 可以放在横向滑动的父布局里的 LoadMoreRecyclerView：只有拖动超过 touch slop、并且方向是自己能滑的方向时才拦截，
 * 并忽略子控件的禁止拦截请求。
 */
public class LoadMoreWithHorRecycleView extends LoadMoreRecyclerView {
    private static final int INVALID_POINTER = -1;
    private int mTouchSlop;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mScrollPointerId = INVALID_POINTER;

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
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        if (slopConstant == TOUCH_SLOP_DEFAULT) {
            mTouchSlop = vc.getScaledTouchSlop();
        } else if (slopConstant == TOUCH_SLOP_PAGING) {
            mTouchSlop = vc.getScaledPagingTouchSlop();
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        int actionIndex = ev.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = ev.getPointerId(0);
                mInitialTouchX = (int) (ev.getX() + 0.5f);
                mInitialTouchY = (int) (ev.getY() + 0.5f);
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_POINTER_DOWN:
                mScrollPointerId = ev.getPointerId(actionIndex);
                mInitialTouchX = (int) (ev.getX(actionIndex) + 0.5f);
                mInitialTouchY = (int) (ev.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    return false;
                }
                int x = (int) (ev.getX(index) + 0.5f);
                int y = (int) (ev.getY(index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING && getLayoutManager() != null) {
                    int dx = x - mInitialTouchX;
                    int dy = y - mInitialTouchY;
                    boolean horizontal = getLayoutManager().canScrollHorizontally();
                    boolean vertical = getLayoutManager().canScrollVertically();
                    boolean startScroll = false;
                    if (horizontal && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || vertical)) {
                        startScroll = true;
                    }
                    if (vertical && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || horizontal)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(ev);
                }
                return super.onInterceptTouchEvent(ev);
            }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
