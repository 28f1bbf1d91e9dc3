/*
 * Adds two optional behaviours to the pull-to-refresh layout. When pullEnabled is set,
 * dispatchTouchEvent watches the start of each gesture. Once movement passes the paging touch
 * slop, a mainly horizontal drag bypasses the pull handling and a vertical one goes through it. If
 * a CustomEventHandler is set and the custom-event ratio is above zero, a pull released at or past
 * that multiple of the header height ends the refresh at once and calls onCustomEvent instead of
 * onRefreshBegin.
 */
package com.calvonor.middlelib.frame.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullToRefreshWithHorFrameLayout extends PullToRefreshFrameLayout {

    /**
     * None of these fields has an initializer. The parent constructor already calls
     * setPullToRefresh(false), which sets pullEnabled and touchSlop before this class's field
     * initializers would run, and an initializer here would overwrite those values.
     */
    private float startX;
    private float startY;
    private int touchSlop;
    private boolean consumeTouch;
    private boolean directionDecided;
    private boolean pullEnabled;
    private float ratioToCustomEvent;
    private PtrIndicator indicator;
    private boolean customEventReached;

    /**
     * A PtrHandler that is told instead of refreshing when a pull is released past the custom
     * event line (see setRatioOfHeaderHeightToCustomEvent).
     */
    public interface CustomEventHandler extends PtrHandler {
        void onCustomEvent(PtrFrameLayout frame);
    }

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
        // pullEnabled follows this flag, so passing true also turns on direction detection;
        // touchSlop is only computed when false is passed.
        pullEnabled = pullToRefresh;
        if(!pullEnabled) {
            ViewConfiguration config = ViewConfiguration.get(getContext());
            touchSlop = config.getScaledPagingTouchSlop();
        }
    }

    /**
     * Turns on telling horizontal drags (passed straight to the content) from vertical pulls.
     */
    public void setHorizontalEnabled(boolean enabled) {
        pullEnabled = enabled;
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    /**
     * A pull released further than ratio times the header height is a custom event, not a
     * refresh; 0 turns it off.
     */
    public void setRatioOfHeaderHeightToCustomEvent(float ratio) {
        ratioToCustomEvent = ratio;
    }

    @Override
    public void setPtrIndicator(PtrIndicator slider) {
        super.setPtrIndicator(slider);
        // Kept so dispatchTouchEvent can read how far the header is pulled.
        indicator = slider;
    }

    @Override
    public void setPtrHandler(final PtrHandler handler) {
        // Plain handlers pass through unchanged; only a CustomEventHandler is wrapped.
        if (!(handler instanceof CustomEventHandler)) {
            super.setPtrHandler(handler);
            return;
        }
        super.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, android.view.View content, android.view.View header) {
                return handler.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The flag was set when the finger lifted. It is cleared first so the next refresh
                // is a normal one, and refreshComplete ends the refresh before the custom callback
                // runs.
                if (customEventReached) {
                    customEventReached = false;
                    refreshComplete();
                    ((CustomEventHandler) handler).onCustomEvent(frame);
                } else {
                    handler.onRefreshBegin(frame);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Computed before the event is dispatched, because a release can start the refresh
            // during this dispatch and onRefreshBegin reads the flag. Example: a header height of
            // 100 and a ratio of 2 make a pull of 200 px or more a custom event.
            customEventReached = ratioToCustomEvent > 0 && indicator != null
                    && indicator.getCurrentPosY() >= ratioToCustomEvent * getHeaderHeight();
        }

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
                        // Until a direction is chosen, moves are routed past the pull handling, so
                        // the header does not move within the slop.
                        consumeTouch = true;
                        float currentY = ev.getY();
                        float currentX = ev.getX();
                        float xDistance = Math.abs(currentX - startX);
                        // Equal distances, including no movement, leave the decision open. Example
                        // with a slop of 16: dx 30, dy 10 is horizontal; dx 5, dy 20 is vertical;
                        // dx 10, dy 10 waits for the next move.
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
                // dispatchTouchEventSupper sends the event on without the PtrFrameLayout pull
                // logic.
                return dispatchTouchEventSupper(ev);
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
    }
}
