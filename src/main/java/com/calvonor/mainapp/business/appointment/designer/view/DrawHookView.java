/*
 * Draws a filled circle and then a white check mark inside it, one step per frame. Each onDraw
 * advances the counters and posts another redraw 8 ms later until the mark is complete. The fields
 * carry the animation state between frames. reset rewinds that state and restarts drawing, but
 * only once a run has finished.
 */
package com.calvonor.mainapp.business.appointment.designer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.R;

/**
 *         Description：加载成功的对号，自定义view
 */

public class DrawHookView extends View {
    /**
     * Grows by 4 on every frame and the strokes only start at 100. That means 25 frames show just
     * the circle before the mark begins.
     */
    public int progress = 0;
    public int firstStrokeLength = 0;
    public int firstStrokeDy = 0;
    public int secondStrokeLength = 0;
    public int secondStrokeDy = 0;

    /**
     * inTail is true once the second stroke has started growing. needInitTail makes the second
     * stroke start from the first stroke's end exactly once per run.
     */
    public boolean inTail = false;
    public boolean needInitTail = true;
    public boolean animating = true;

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
        // Calls made mid-animation are ignored. animating only becomes false in the frame after
        // the second stroke passes the radius.
        if (animating) {
            return;
        }
        progress = 0;
        firstStrokeLength = 0;
        firstStrokeDy = 0;
        secondStrokeLength = 0;
        secondStrokeDy = 0;
        inTail = false;
        animating = true;
        needInitTail = true;
        // 因为需要重新绘制，需要再次调用onMeasure() 和 onlayout()
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        animating = true;
        progress += 4;
        Paint p = new Paint();
        // 定义画笔颜色
        p.setColor(ContextCompat.getColor(getContext(), R.color.orange_dfaf7d));
        p.setStrokeWidth(10);
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        int center_X = getWidth() / 2;
        // Both the centre and the radius come from the width alone, so the circle fits only when
        // the height is at least the width. For width 300: centre (150,150), radius 140, mark
        // start x = 150 - 60 = 90.
        int center_Y = center_X;
        int start_X = center_X - getWidth() / 5;
        int start_Y = center_Y;
        int radios = getWidth() / 2 - 10;
        // 根据圆画对勾
        canvas.drawArc(new RectF(center_X - radios - 1, center_Y - radios - 1, center_X + radios + 1, center_Y + radios
                + 1), 235, -360, false, p);
        if (progress >= 100) {
            // The first stroke goes down-right 2 px per frame until it reaches radius/3. With
            // radius 140 that is 140/3 = 46, so it takes 23 frames and ends at (136,196).
            if (firstStrokeLength < radios / 3) {
                firstStrokeLength += 2;
                firstStrokeDy += 2;
            }
            p.setColor(Color.WHITE);
            p.setStyle(Paint.Style.STROKE);

            canvas.drawLine(start_X, start_Y, start_X + firstStrokeLength, start_Y + firstStrokeDy, p);

            // The second stroke goes up-right from the first stroke's end while its length stays
            // at or below the radius. With radius 140 it grows from 46 to 142 in 48 frames, and
            // its dy ends at 46 - 96 = -50.
            if (firstStrokeLength >= radios / 3 && secondStrokeLength <= radios) {
                if (needInitTail) {
                    secondStrokeLength = firstStrokeLength;
                    secondStrokeDy = firstStrokeDy;
                    needInitTail = false;
                }
                secondStrokeLength += 2;
                secondStrokeDy -= 2;
                inTail = true;
            } else if (inTail) {
                animating = false;
            }
            // Starting 4 px left of the first stroke's tip makes the two strokes overlap at the
            // corner. Before the tail starts, both ends sit at the tip.
            canvas.drawLine(start_X + firstStrokeLength - 4, start_Y + firstStrokeDy,
                    start_X + secondStrokeLength, start_Y + secondStrokeDy, p);
        }
        if (animating) {
            LogUtil.makeLog("刷新动画", "刷新--------------------------------");
            postInvalidateDelayed(8);
        }
    }
}
