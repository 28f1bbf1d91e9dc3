/*
 * Draws a radio button with no standard check graphic and, when the tip flag is on, paints a small
 * filled circle near its top edge using the text paint. setTipOn stores the flag and invalidates,
 * so onDraw repaints with or without the dot; Dot supplies the circle's radius, vertical centre,
 * inset and color.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.calvonor.content.widget.util.DimensionUtil;
import com.calvonor.widget_core.R;

public class TipRadioButton extends AppCompatRadioButton {
    public Dot dot;
    public boolean tipOn = false;
    public TipRadioButton(Context context) {
        super(context);
        initView();
    }

    public TipRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        dot = new Dot();
        // An empty state list drawable replaces the default check indicator, so no radio circle is
        // drawn and only text and compound drawables remain.
        setButtonDrawable(new StateListDrawable());
    }

    public boolean isTipOn() {
        return tipOn;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tipOn) {
            // By default the dot sits at the right edge, inset by margin plus radius; for example,
            // width 100, margin 7 and radius 7 give cx 86.
            int cx = getWidth() - dot.margin - dot.radius;
            int cy = dot.centerY;
            // Index 1 of the compound drawables is the top drawable.
            Drawable drawable = getCompoundDrawables()[1];
            if (drawable != null) {
                int dw = drawable.getIntrinsicWidth(); /*获取图标的固有宽度*/
                if (dw > 0) {
                    // With a top icon the dot moves to the icon's right edge, since the icon is
                    // centred horizontally; for example, width 100 and icon 40 give 70 minus the
                    // margin.
                    cx = getWidth() / 2 + dw / 2 - dot.margin;   /*获取角标图标绘制的的X轴 绘制起点*/
                }
            }
            Paint paint = getPaint();
            // The paint is shared with text drawing, so its color is saved here and restored after
            // the circle.
            int color = paint.getColor();
            paint.setColor(dot.color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, dot.radius, paint);
            paint.setColor(color);
        }

    }

    public void setTipOn(boolean tipOn) {
        this.tipOn = tipOn;
        invalidate();
    }

    /**
     * Inner, not static, so its initialisers can call getContext(); the dp values are converted to
     * pixels once, when initView creates it.
     */
    public class Dot {
        public int radius = DimensionUtil.dpToPx(getContext(), 2.5f);
        public int centerY = DimensionUtil.dpToPx(getContext(), 2.5f);
        public int margin = DimensionUtil.dpToPx(getContext(), 2.5f);
        public int color = getContext().getResources().getColor(R.color.widget_red_ff454a);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
