/*
 * Adds a clear icon to an edit text; the icon shows only while the field has focus and holds text,
 * and tapping it empties the field. The right compound drawable, or a default gray icon, is kept
 * in mClearDrawable. Focus changes and text changes swap it in and out of the right drawable slot.
 * On each touch release the view reports through OnDelClickListener whether the tap hit the icon,
 * and a shake animation helper is also offered.
 */
package com.mmall.jz.xf.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 删除按钮的引用
     */
    public Drawable mClearDrawable;

    /**
     * 控件是否有焦点
     */
    public boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because init is called from this constructor, a subclass override of init runs before
        // that subclass's own field initializers.
        init();
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Index 2 is the right drawable, e.g. one set in layout XML; the icon is then hidden until
        // the field has focus and text.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.xf_ic_clean_gray);
        }
        // Bounds are needed because setClearIconVisible uses setCompoundDrawables, which does not
        // size drawables itself.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1463, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // A tap counts as a delete only when x lies between the start of the right
                // drawable area and the right padding, which is where the icon sits.
                touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            } else {
                touchable = false;
            }

            // The listener hears every release, with false for taps outside the icon or when no
            // icon is shown.
            if (mOnDelClickListener != null) {
                mOnDelClickListener.onDelClick(touchable);
            }

        }
        // The event is always passed on, so normal cursor and focus handling still runs after a
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * Holds the result of the last touch release; setTouchable lets callers overwrite it.
     */
    public boolean touchable;

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1464, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon follows whether there is text; losing focus always hides
            // it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1465, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The other three drawables are kept as they are; only the right slot changes.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 1466, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without focus the icon is left alone, which means hidden after focus was lost.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
        super.onTextChanged(s, start, count, after);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setShakeAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.setAnimation(shakeAnimation(5));
    }

    public static Animation shakeAnimation(int counts) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(counts)}, null, changeQuickRedirect, true, 1461, new Class[]{Integer.TYPE}, Animation.class);
        if (result.isSupported) {
            return (Animation) result.result;
        } else {
            // Moves 10 pixels to the right and back; CycleInterpolator repeats the swing counts
            // times within 1000 ms, e.g. five shakes in one second for setShakeAnimation.
            Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
            translateAnimation.setInterpolator(new CycleInterpolator(counts));
            translateAnimation.setDuration(1000);
            return translateAnimation;
        }
    }

    public OnDelClickListener mOnDelClickListener;

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        mOnDelClickListener = onDelClickListener;
    }

    public interface OnDelClickListener {
        void onDelClick(boolean isDel);
    }
}
