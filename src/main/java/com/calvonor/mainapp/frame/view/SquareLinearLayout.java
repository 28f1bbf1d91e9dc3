/*
 * Measures like a normal LinearLayout, then keeps the measured width and replaces the height with
 * that width times scale. With the default scale of 1 the layout comes out square.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SquareLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public float scale = 1;

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the Robust patch redirect reports the call as supported, the patched code has done
        // the measuring and this method returns without measuring.
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this,
                changeQuickRedirect, false, 15817, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows width and the cast truncates. For example, a width of 300 with a scale of
        // 0.35 gives 105.0, so the height is 105.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * scale));
    }

    /**
     * Only stores the value and does not request a layout, so the new ratio shows at the next
     * measure pass.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }
}
