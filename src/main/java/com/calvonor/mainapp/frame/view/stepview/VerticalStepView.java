/*
 * Draws one fixed 44dp row per step label, with a marker on a vertical line at the left and the
 * label beside it. Each row's colour comes from comparing its index with currentPosition. The
 * setters store state and redraw. setSteps also requests a layout, because the measured height
 * depends on the number of steps.
 */
package com.calvonor.mainapp.frame.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖排的进度步骤：左边是圆点和连线，右边是步骤名称。
 * 当前步骤之前的为已完成，当前步骤用 {@link #setCurrentIcon} 的图标（未设置时为实心圆点）和 {@link #setCurrentColor} 的文字颜色，
 * 之后的为未完成（灰色）。当前位置等于步骤数时全部为已完成。
 */
public class VerticalStepView extends View {

    private static final int COMPLETED_COLOR = Color.parseColor("#333333");
    private static final int UNDONE_COLOR = Color.parseColor("#CCCCCC");

    private final List<String> steps = new ArrayList<>();
    /**
     * Not clamped. A negative value draws every step as undone, and any value at or past the step
     * count draws every step as completed.
     */
    private int currentPosition;
    private int currentColor = Color.parseColor("#333333");
    private Drawable currentIcon;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
    }

    /**
     * Entries are copied into the view's own list. A null list clears the steps.
     */
    public void setSteps(List<String> steps) {
        this.steps.clear();
        if (steps != null) {
            this.steps.addAll(steps);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Only a redraw is needed, because the height does not depend on the position.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setCurrentColor(int color) {
        currentColor = color;
        invalidate();
    }

    public void setCurrentIcon(Drawable icon) {
        currentIcon = icon;
        invalidate();
    }

    private float stepHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, 3 steps at density 2 give 3 × 88 = 264px plus padding. resolveSize then
        // limits this to what the parent allows.
        int height = (int) (steps.size() * stepHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = stepHeight();
        float cx = getPaddingLeft() + 12 * density;
        float radius = 4 * density;
        float textX = cx + 20 * density;
        for (int i = 0; i < steps.size(); i++) {
            // The centre of row i, which is where both the marker and the text's vertical middle
            // go.
            float cy = getPaddingTop() + step * i + step / 2;
            boolean done = i < currentPosition;
            boolean current = i == currentPosition;
            // 与下一步之间的连线
            if (i < steps.size() - 1) {
                // The segment below row i is dark only when i < currentPosition. With
                // currentPosition 2, the segments leaving rows 0 and 1 are dark and the one
                // leaving the current row 2 is grey.
                paint.setColor(i < currentPosition ? COMPLETED_COLOR : UNDONE_COLOR);
                paint.setStrokeWidth(density);
                canvas.drawLine(cx, cy, cx, cy + step, paint);
            }
            int color = current ? currentColor : (done ? COMPLETED_COLOR : UNDONE_COLOR);
            if (current && currentIcon != null) {
                // The icon is sized to a 16dp square centred on the dot position, whatever its
                // intrinsic size.
                int half = (int) (8 * density);
                currentIcon.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
                currentIcon.draw(canvas);
            } else {
                paint.setColor(color);
                // The current step's dot is 1.5 × 4dp = 6dp in radius when no icon is set.
                canvas.drawCircle(cx, cy, current ? radius * 1.5f : radius, paint);
            }
            paint.setColor(color);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The ascent is negative and the descent positive, so subtracting half their sum moves
            // the baseline until the glyphs are centred on cy.
            canvas.drawText(steps.get(i), textX, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
