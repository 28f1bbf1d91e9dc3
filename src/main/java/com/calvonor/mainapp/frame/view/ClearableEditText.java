/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when that icon is tapped. In init the view registers itself as
 * its own focus, touch and text listener. It also overrides the public setters, so listeners set
 * by callers are stored and called from its own handlers instead of replacing them. Focus changes
 * and text edits both recompute the icon's visibility through setClearIconVisible. onTouch checks
 * whether the right slot is filled to tell if the icon is showing.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

/**
 * 自定义带清除按钮的ET。
 */
public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener, TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    //清除按钮图片
    public Drawable clearIcon;
    //自定义焦点变化监听器
    public OnFocusChangeListener userFocusListener;
    //自定义触摸事件监听器
    public OnTouchListener userTouchListener;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Index 2 of getCompoundDrawables is the right slot, so an icon given there in XML is
        // reused; otherwise the bundled clear icon is used.
        clearIcon = getCompoundDrawables()[2];
        if(null == clearIcon){
            clearIcon = getResources().getDrawable(R.mipmap.icon_clear_phone);
        }
        // setCompoundDrawables draws a drawable within its bounds, so bounds are set once here at
        // intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.padding_15dp));
        // These calls go to super because the overrides below only store a caller's listener;
        // calling them would not register this view.
        super.setOnFocusChangeListener(this);
        super.setOnTouchListener(this);
        this.addTextChangedListener(this);
    }

    /**
     * 设置清除按钮是否显示
     *
     * @param visible true:显示、false:隐藏
     */
    private void setClearIconVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15429, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the right slot changes; the other three drawables are kept as they are.
        Drawable drawable = visible ? clearIcon : null;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }

    // 重写setOnFocusChangeListener
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        // The listener is only stored here; onFocusChange forwards to it after updating the icon.
        userFocusListener = focusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        userTouchListener = touchListener;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15430, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Losing focus always hides the icon; gaining it shows the icon only if there is text.
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (null != userFocusListener) {
            userFocusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 15431, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A non-null right slot means the icon is showing right now.
        if (getCompoundDrawables()[2] != null) {
            // The hit zone is every x past width − paddingRight − icon width: a width of 600,
            // padding of 30 and icon of 48 give x > 522.
            boolean touchable = event.getX() > (getWidth()
                    - getPaddingRight()
                    - clearIcon.getIntrinsicWidth());
            if (touchable) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    this.setText("");
                }
                // Every event in the zone is consumed, but only the finger lift clears the text;
                // the clear then reaches afterTextChanged, which hides the icon.
                return true;
            }
        }
        // Outside the zone the caller's listener decides; with none set, false lets EditText
        // handle the touch normally.
        return null != userTouchListener && userTouchListener.onTouch(view, event);
    }

    /**
     * Required by TextWatcher; nothing here depends on the text before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 15432, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        setClearIconVisible(isFocused() && !TextUtils.isEmpty(s));
    }


    /**
     * One public method serves both as TextView's own text-change hook and as
     * TextWatcher.onTextChanged, so it is reached twice per edit; both paths only run TextView's
     * handling.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 15433, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
