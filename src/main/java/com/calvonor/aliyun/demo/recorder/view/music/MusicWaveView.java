package com.calvonor.aliyun.demo.recorder.view.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wave strip of a piece of music inside a horizontal scroll view: the visible width stands for
 * the display time (the recording length), so the whole strip is total time / display time
 * times as wide. Bars are drawn at a fixed step.
 */
public class MusicWaveView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barStep;
    private final float barWidth;
    private int displayTime;
    private int totalTime;
    private int musicLayoutWidth;

    public MusicWaveView(Context context) {
        this(context, null);
    }

    public MusicWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barStep = 4 * density;
        barWidth = 2 * density;
        barPaint.setColor(Color.WHITE);
    }

    /**
     * The time (ms) the visible width stands for.
     */
    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    /**
     * The music's length (ms).
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Recomputes the strip's width from the times and lays it out again.
     */
    public void layout() {
        musicLayoutWidth = computeLayoutWidth();
        requestLayout();
        invalidate();
    }

    /**
     * Width (px) of the whole strip; at least the visible width.
     */
    public int getMusicLayoutWidth() {
        if (musicLayoutWidth <= 0) {
            musicLayoutWidth = computeLayoutWidth();
        }
        return musicLayoutWidth;
    }

    private int visibleWidth() {
        View parent = getParent() instanceof View ? (View) getParent() : null;
        int width = parent != null ? parent.getWidth() : 0;
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    private int computeLayoutWidth() {
        int visible = visibleWidth();
        if (displayTime <= 0 || totalTime <= displayTime) {
            return visible;
        }
        return (int) ((long) visible * totalTime / displayTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(getMusicLayoutWidth(), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (height <= 0) {
            return;
        }
        float centre = height / 2f;
        int i = 0;
        for (float x = 0; x < getWidth(); x += barStep, i++) {
            // A fixed pattern of bar heights (the sound data is not decoded).
            float level = 0.3f + 0.7f * Math.abs((float) Math.sin(i * 0.45));
            float half = centre * level;
            canvas.drawRect(x, centre - half, x + barWidth, centre + half, barPaint);
        }
    }
}
