/*
 * Draws a read-only rating of five stars from two bitmap resources. Every slot gets the gray star
 * first, and the yellow star is drawn over it, cropped to the part of the score that falls in that
 * slot. setStarMark clamps the score and asks for a redraw. onMeasure and onDraw share starSize
 * and starSpacing, so the measured width matches the drawn row.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.calvonor.mainapp.R;

/**
 * 只读的星级评分：5 颗星，按分数画出亮星（可为半颗等任意比例），其余为灰星。
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap starOn;
    private final Bitmap starOff;
    private final int starSpacing;
    private float starMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starOn = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_yellow_star);
        starOff = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_gray_star);
        // The gap is four density-independent pixels, truncated to whole pixels; for example,
        // density 2.75 gives 11 px.
        starSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param mark score from 0 to 5
     */
    public void setStarMark(float mark) {
        // Clamps the score to the range 0 to 5, so 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    private int starSize() {
        // The star size follows the yellow bitmap's width. If that bitmap failed to decode, 12dp
        // is used so measuring still works, but onDraw then draws nothing.
        if (starOn != null) {
            return starOn.getWidth();
        }
        return (int) (12 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = starSize();
        // Five stars plus four gaps plus the horizontal padding; resolveSize then fits this to the
        // parent's constraints.
        int width = size * STAR_COUNT + starSpacing * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (starOn == null || starOff == null) {
            return;
        }
        int size = starSize();
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (size + starSpacing);
            Rect dst = new Rect(left, top, left + size, top + size);
            canvas.drawBitmap(starOff, null, dst, paint);
            // This is the lit part of star i. With mark 3.4, stars 0 to 2 get 1, star 3 gets about
            // 0.4 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // The same fraction is taken from the source width and the target width, so the
                // lit part is cropped rather than squeezed.
                int w = (int) (starOn.getWidth() * fill);
                Rect src = new Rect(0, 0, w, starOn.getHeight());
                Rect part = new Rect(left, top, left + (int) (size * fill), top + size);
                canvas.drawBitmap(starOn, src, part, paint);
            }
        }
    }
}
