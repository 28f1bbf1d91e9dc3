/*
 * Takes over taps on child RadioButtons and reports each tap to a listener as one of three cases.
 * onInterceptTouchEvent records the child under the finger on ACTION_DOWN and takes the whole
 * gesture when that child is a RadioButton. onTouchEvent then stores the down point and, on
 * ACTION_UP, checks the travel against touchSlop. A tap that stays within the slop is sorted by
 * getCheckedRadioButtonId(): nothing checked yet, the checked button tapped again, or a different
 * button tapped. The intercepted button never receives the gesture and nothing here calls check(),
 * so any checking is left to the listener.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.widget.util.DimensionUtil;

/**
 * 自定义单选组件：拦截子RadioButton上的点击，并通过OnChildRadioButtonClickedListener回调
 */

public class CustomRadioGroup extends RadioGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Child under the last ACTION_DOWN, or null when the point missed every child; set only in
     * onInterceptTouchEvent and read on ACTION_UP.
     */
    public View touchedChild = null;
    /**
     * Largest travel per axis, in pixels, that still counts as a tap.
     */
    public float touchSlop;
    public float downX, downY;
    /**
     * ACTION_MOVE sets this to true, but ACTION_UP overwrites it from the down-to-up distance
     * alone.
     */
    public boolean touchMoved;
    public OnChildRadioButtonClickedListener childRadioButtonClickedListener;

    public CustomRadioGroup(Context context) {
        super(context);
        touchSlop = DimensionUtil.dpToPx(getContext(), 10.0F);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = DimensionUtil.dpToPx(getContext(), 10.0F);
    }

    private View findChildAt(final float x, final float y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 8330, new Class[]{float.class, float.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Hit-tests in this group's coordinates against each child's layout bounds, in index
        // order, so the first match wins and no match gives null. The cast truncates and
        // Rect.contains excludes the right edge: for a child spanning 0 to 100, x 99.7 becomes 99
        // and hits, while x 100 misses.
        View touchTarget = null;
        // find the child whose bounds contain the point
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            Rect frame = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (frame.contains((int) x, (int) y)) {
                touchTarget = child;
                break;
            }
        }

        return touchTarget;
    }

    public OnChildRadioButtonClickedListener getOnChildRadioButtonClickedListener() {
        return childRadioButtonClickedListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 8328, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Intercepting on the down means the RadioButton gets none of this gesture, and the down
        // plus the rest of the gesture go to onTouchEvent. Touches on other kinds of child, or on
        // empty space, follow normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchedChild = findChildAt(ev.getX(), ev.getY());
            if (touchedChild != null) {
                if (touchedChild instanceof RadioButton) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8329, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // With a slop of 30 px, a down at (100, 50) and an up at (120, 85) give dy 35,
                // which counts as a move, so no callback fires.
                boolean moved = Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop;
                touchMoved = moved;
                if (!touchMoved) {
                    if (childRadioButtonClickedListener != null && touchedChild != null) {
                        // -1 is RadioGroup's value for nothing checked. Otherwise a checked id
                        // that differs from the tapped child's id means a switch, and the old
                        // button is looked up by that id.
                        if (getCheckedRadioButtonId() == -1) {
                            if (touchedChild instanceof RadioButton)
                                childRadioButtonClickedListener.onRadioButtonFirstChecked((RadioButton) touchedChild);
                        } else if (getCheckedRadioButtonId() == touchedChild.getId()) {
                            if (touchedChild instanceof RadioButton)
                                childRadioButtonClickedListener.onCheckedRadioButtonClicked((RadioButton) touchedChild);
                        } else {
                            if (touchedChild instanceof RadioButton)
                                childRadioButtonClickedListener.onRadioButtonSwitched((RadioButton) touchedChild, (RadioButton) findViewById(getCheckedRadioButtonId()));
                        }
                    }
                    return true;
                } else {
                    // A moved gesture, like ACTION_MOVE, leaves the switch and goes to
                    // RadioGroup's default handling.
                    break;
                }

            case MotionEvent.ACTION_MOVE:
                touchMoved = true;
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchMoved = false;
                // Returning true keeps the rest of the gesture coming here, even when the down
                // landed on empty space.
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks, because ACTION_UP checks
     * for it.
     */
    public void setOnChildRadioButtonClickedListener(OnChildRadioButtonClickedListener childRadioButtonClickedListener) {
        this.childRadioButtonClickedListener = childRadioButtonClickedListener;
    }

    /**
     * Interface definition for a callback to be invoked when a radio button on the child is clicked.
     */
    public interface OnChildRadioButtonClickedListener {
        /**
         * Called when a check button has been clicked.
         *
         * @param radioButton The radio button that has been checked.
         */
        public void onCheckedRadioButtonClicked(RadioButton radioButton);

        /**
         * Called when a first check button has been clicked.
         *
         * @param radioButton The radio button that has been checked.
         */
        public void onRadioButtonFirstChecked(RadioButton radioButton);

        /**
         * Called when a check button has been switched.
         *
         * @param radioButton The radio button that will be checked.
         * @param oldRadioButton The radio button that has been checked early.
         */
        public void onRadioButtonSwitched(RadioButton radioButton, RadioButton oldRadioButton);
    }
}
