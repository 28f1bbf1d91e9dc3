/*
 * Ties the view's visibility to its content by overriding the setText overload that TextView's
 * other setText(CharSequence) variants call.
 */
package com.mmall.jz.app.framework.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that is shown only while it has text (GONE when its text is empty).
 */
public class EmptyHideTextView extends AppCompatTextView {

    public EmptyHideTextView(Context context) {
        super(context);
    }

    public EmptyHideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyHideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextUtils.isEmpty is true for null or zero length, so "" hides the view, while " " keeps
        // it visible because its length is 1.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
