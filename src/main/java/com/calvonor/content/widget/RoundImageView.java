/*
 * Clips an image view's drawing to a rounded rectangle. radii holds an x and a y radius for each
 * corner in pixels; the corner setters convert dp values into it and request a redraw. onDraw
 * rebuilds the clip path from the current size on every draw.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners; each corner's radius (in dp) can be set on its own. All corners
 * start at DEFAULT_RADIUS_DP.
 */
public class RoundImageView extends AppCompatImageView {
    public static final int DEFAULT_RADIUS_DP = 4;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Four x,y pairs in the order Path expects: top-left, top-right, bottom-right, bottom-left;
     * corner index i uses entries 2i and 2i+1.
     */
    private final float[] radii = new float[8];

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Example: on a screen of density 2.0 the 4 dp default becomes 8 pixels in all eight
        // entries.
        float radius = dp(DEFAULT_RADIUS_DP);
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Sets both radii of one corner to the same pixel value, which keeps the corner circular, then
     * asks for a redraw.
     */
    private void setCorner(int index, float radiusDp) {
        radii[index * 2] = dp(radiusDp);
        radii[index * 2 + 1] = dp(radiusDp);
        invalidate();
    }

    public void setCornerRadius(float radiusDp) {
        for (int i = 0; i < 4; i++) {
            setCorner(i, radiusDp);
        }
    }

    public void setCornerTopLeftRadius(float radiusDp) {
        setCorner(0, radiusDp);
    }

    public void setCornerTopRightRadius(float radiusDp) {
        setCorner(1, radiusDp);
    }

    public void setCornerBottomRightRadius(float radiusDp) {
        setCorner(2, radiusDp);
    }

    public void setCornerBottomLeftRadius(float radiusDp) {
        setCorner(3, radiusDp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw, so a size change takes effect without extra
        // bookkeeping.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring drops the clip, so later drawing on the same canvas is not cut to the rounded
        // shape.
        canvas.restoreToCount(save);
    }
}
