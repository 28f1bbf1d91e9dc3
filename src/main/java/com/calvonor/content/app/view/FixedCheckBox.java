/*
 * Hides a check box's built-in check mark by installing, in every constructor, a drawable that
 * paints nothing, so only the text and background show. EmptyDrawable is public and static so
 * other check box views can reuse it as their button drawable.
 */
package com.calvonor.content.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * CheckBox whose button drawable is replaced by an empty one.
 */
public class FixedCheckBox extends CheckBox {
    public FixedCheckBox(Context context) {
        super(context);
        initButtonDrawable();
    }

    public FixedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButtonDrawable();
    }

    public FixedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButtonDrawable();
    }

    private void initButtonDrawable() {
        // Runs after super construction, so it replaces any button drawable the XML attributes or
        // style applied.
        setButtonDrawable(new EmptyDrawable());
    }


    /**
     * Draws nothing and ignores alpha and color filters, so it never shows whatever tint is
     * applied.
     */
    public static class EmptyDrawable extends Drawable {

        @Override
        public void draw(@NonNull Canvas canvas) {
            // empty
        }

        @Override
        public void setAlpha(int alpha) {
            // empty
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            // empty
        }

        @Override
        public int getOpacity() {
            // Reporting TRANSPARENT tells the framework this drawable covers nothing beneath it.
            return PixelFormat.TRANSPARENT;
        }
    }
}
