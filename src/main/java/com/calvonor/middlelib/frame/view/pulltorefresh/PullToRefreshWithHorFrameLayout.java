package com.calvonor.middlelib.frame.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class PullToRefreshWithHorFrameLayout extends PullToRefreshFrameLayout {

    private float startX;
    private float startY;
    private int touchSlop;
    private boolean consumeTouch;
    private boolean directionDecided;
    private boolean pullEnabled;

    public PullToRefreshWithHorFrameLayout(Context context) {
        super(context);
    }

    public PullToRefreshWithHorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshWithHorFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPullToRefresh(boolean pullToRefresh) {
        super.setPullToRefresh(pullToRefresh);
        pullEnabled = pullToRefresh;
        if(!pullEnabled) {
            ViewConfiguration config = ViewConfiguration.get(getContext());
            touchSlop = config.getScaledPagingTouchSlop();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        if(!pullEnabled) {
            return super.dispatchTouchEvent(ev);
        } else {
            switch(ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = ev.getX();
                    startY = ev.getY();
                    consumeTouch = false;
                    directionDecided = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!directionDecided) {
                        consumeTouch = true;
                        float currentY = ev.getY();
                        float currentX = ev.getX();
                        float xDistance = Math.abs(currentX - startX);
                        float yDistance = Math.abs(currentY - startY);

                        // 横向滑动超过阈值时交给父类原始分发，纵向超过阈值时走下拉刷新逻辑
                        if(xDistance != yDistance) {
                            if(xDistance > touchSlop && xDistance > yDistance) {
                                consumeTouch = true;
                                directionDecided = true;
                            } else if(yDistance > touchSlop) {
                                consumeTouch = false;
                                directionDecided = true;
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    consumeTouch = false;
                    directionDecided = false;
                    break;
            }

            if(consumeTouch) {
                return dispatchTouchEventSupper(ev);
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
    }
}
