/*
 * Keeps a horizontal load-more list from losing its gestures to a scrolling parent. On down it
 * blocks the parent from intercepting and records the touch point. On each move it compares travel
 * from that point and hands the gesture back to the parent once vertical travel wins. Up or cancel
 * hands control back and clears the point. downX and downY carry state from one event to the next,
 * so events must arrive in order as one gesture.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;

public class SubHorizonLoadMoreRecyclerView extends LoadMoreRecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A value of 0 means "not recorded". A real touch at coordinate 0 is treated the same way and
     * is replaced by the first move's position.
     */
    public float downX = 0;
    public float downY = 0;

    public SubHorizonLoadMoreRecyclerView(Context context) {
        super(context);
    }

    public SubHorizonLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubHorizonLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If a Robust patch handles the event, its boolean result is returned and none of the
        // logic below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15824,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The action is not masked, so secondary-pointer down and up actions fall to the default
        // branch and leave the state unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 禁止父控件拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 手指在点击屏幕后，记录当前的X和Y坐标
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果X坐标未记录则记录手指当前的X坐标
                downX = downX == 0 ? ev.getX() : downX;
                // 如果Y坐标未记录则记录手指当前的Y坐标
                downY = downY == 0 ? ev.getY() : downY;
                // 根据滑动的XY距离来决定是否交给父控件处理
                float distanceX = Math.abs(ev.getX() - downX);
                float distanceY = Math.abs(ev.getY() - downY);
                // Example: a down at (100,100) and a move to (103,110) give distanceX 3 and
                // distanceY 10, which is larger and above 5, so the parent may take over. Once
                // released, interception is not blocked again until the next down.
                if (distanceY > distanceX && distanceY > 5) {
                    // 允许父控件拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 允许父控件拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                // 清除最后手指点的位置记录
                downX = 0;
                downY = 0;
                break;
            case MotionEvent.ACTION_UP:
                // 允许父控件拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                // 清除最后手指点的位置记录
                downX = 0;
                downY = 0;
                break;
            default:
                break;
        }
        // The event always reaches the list itself. The switch only changes whether the parent may
        // intercept later events.
        return super.dispatchTouchEvent(ev);
    }
}
