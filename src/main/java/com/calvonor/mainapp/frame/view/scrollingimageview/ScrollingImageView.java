/*
 * Draws the drawable as side-by-side copies at its intrinsic size, shifted left by an offset that
 * grows by SPEED pixels per frame and wraps at one tile width. Each draw schedules the next frame,
 * so the strip keeps moving while the view is shown.
 */
package com.calvonor.mainapp.frame.view.scrollingimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 横向无限滚动的图片（登录页背景）：图片按原始宽度首尾相接地平铺，每帧向左移动一点。
 */
public class ScrollingImageView extends ImageView {

    /**
     * 每帧移动的像素
     */
    private static final float SPEED = 1f;

    /**
     * Pixels the first tile is shifted left, always kept in [0, tileWidth) by the wrap in onDraw.
     */
    private float offset = 0f;

    public ScrollingImageView(Context context) {
        super(context);
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int tileWidth = drawable == null ? 0 : drawable.getIntrinsicWidth();
        int tileHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
        // With no drawable, a zero intrinsic size or a view not yet laid out there is nothing to
        // tile, so plain ImageView drawing is used and no animation is scheduled.
        if (tileWidth <= 0 || tileHeight <= 0 || getWidth() <= 0) {
            super.onDraw(canvas);
            return;
        }
        drawable.setBounds(0, 0, tileWidth, tileHeight);
        // For example, with view width 1080, tile 400 and offset 150, tiles start at -150, 250,
        // 650 and 1050, so the right edge is always covered.
        for (float left = -offset; left < getWidth(); left += tileWidth) {
            canvas.save();
            canvas.translate(left, 0);
            drawable.draw(canvas);
            canvas.restore();
        }
        // At tile 400, offset 399 becomes 400 % 400 = 0, which looks the same because every tile
        // is identical.
        offset = (offset + SPEED) % tileWidth;
        postInvalidateOnAnimation();
    }
}
