/*
 * Draws a round progress mark: a faint full ring with a white arc or pie over it, starting at the
 * top, whose sweep is progress out of 100. setProgress clamps the value and isFilled switches the
 * paint between stroke and fill; both trigger a redraw.
 */
package com.calvonor.aliyun.demo.recorder.view.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round download progress of a music item: a pie (filled) or an arc growing clockwise from the
 * top over a faint ring, 0-100.
 */
public class MusicCircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private boolean filled;

    public MusicCircleProgressBar(Context context) {
        this(context, null);
    }

    public MusicCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 2 dp stroke converted to pixels with the screen density, so density 3 gives 6 px.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
    }

    /**
     * Draws the progress as a filled pie instead of an arc.
     */
    public void isFilled(boolean filled) {
        this.filled = filled;
        progressPaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width because the line is drawn centred on the
        // bounds; this keeps it inside the padded area.
        float inset = backgroundPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, backgroundPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise: progress 25 sweeps 360 * 25 / 100
        // = 90 degrees. Passing filled as useCenter draws a pie to the centre in fill mode and a
        // plain arc otherwise.
        canvas.drawArc(bounds, -90, 360f * progress / MAX, filled, progressPaint);
    }
}
