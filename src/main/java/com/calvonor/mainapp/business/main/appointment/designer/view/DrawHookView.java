/*
 * Draws a filled circle and then animates a white check mark inside it, one step per frame. Each
 * onDraw raises a progress counter, and once that reaches 100 it grows a short down-right stroke
 * and then a longer up-right tail, keeping its state in the fields between frames. The view
 * redraws itself every 10 ms until the tail passes the radius. reset clears the state only after a
 * run has finished.
 */
package com.calvonor.mainapp.business.main.appointment.designer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.utils.LogUtils;

/**
 * 对号绘制控件
 */
public class DrawHookView extends View {
    /**
     * Rises by 4 on each frame, so the circle is drawn alone until the 25th onDraw, when progress
     * reaches 100 and the check mark begins.
     */
    private int progress = 0;
    private int checkX = 0;
    private int checkY = 0;
    private int lastX = 0;
    private int lastY = 0;

    private boolean tailStarted;

    private boolean animating = true;

    public DrawHookView(Context context) {
        super(context);
    }

    public DrawHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawHookView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void reset() {
        if (!animating) {
            progress = 0;
            checkX = 0;
            checkY = 0;
            lastX = 0;
            lastY = 0;
            tailStarted = false;

            animating = true;

            requestLayout();
            invalidate();
        }
    }

    /**
     * Starts the check-mark animation: a finished one is drawn again from the start, one not yet
     * drawn (the view was hidden) is drawn now.
     */
    public void startDraw() {
        reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every frame expects more drawing. Only the finished-tail branch below clears the flag,
        // so a later redraw repaints the completed mark once without scheduling more frames.
        animating = true;
        progress += 4;
        // drawCircle
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.orange_dfaf7d));
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        int sartX = getWidth() / 2;
        int sartY = getWidth() / 2;
        int startJobX = sartX - getWidth() / 5;
        int startJobY = sartY;
        // For a 200 px wide view, the radius is 90, the center is (100, 100) and the mark starts
        // at (60, 100). Both center coordinates come from the width.
        int radius = getWidth() / 2 - 10;
        RectF rectF = new RectF(sartX - radius - 1, sartY - radius - 1,
                sartX + radius + 1, sartY + radius + 1);
        canvas.drawArc(rectF, 235, -360, false, paint);
        if (progress >= 100) {
            if (checkX < radius / 3) {
                checkX += 2;
                checkY += 2;
            }
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(startJobX, startJobY, startJobX + checkX,
                    startJobY + checkY, paint);
            // At the turn, the tail starts from the end of the first stroke. For radius 90 that
            // stroke stops at 30, and the tail then grows until lastX exceeds 90.
            if (checkX >= radius / 3 && !tailStarted) {
                lastX = checkX;
                lastY = checkY;
                checkX += 2;
                checkY += 2;
            }
            if (checkX >= radius / 3 && lastX <= radius) {
                lastX += 2;
                lastY -= 2;
                tailStarted = true; // 对号末端小钩刚画到一下就不再画了,使用此变量控制.
            } else if (tailStarted) {
                animating = false;
            }
            canvas.drawLine(startJobX + checkX - 4, startJobY + checkY,
                    startJobX + lastX, startJobY + lastY, paint);
        }
        if (animating) {
            LogUtils.log("刷新动画","刷新--------------------------------");
            postInvalidateDelayed(10);
        }
    }
}
