/*
 * TextureView that stores a scale pair and a target layout size. When given a valid size, it
 * centres itself in a RelativeLayout parent. The first instance caches the display height in a
 * static field shared by every instance. setScale only records the values and requests a new
 * layout pass.
 */
package com.ralbetra.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.widget.RelativeLayout;

public class ScaleTextureView extends TextureView {
    public static int screenHeight = -1;
    public float scaleX;
    public float scaleY;
    public int layoutWidth = -1;
    public int layoutHeight = -1;

    public ScaleTextureView(Context context) {
        this(context, null);
    }

    public ScaleTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleTextureView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // -1 means the height has not been read yet; later instances reuse the cached value.
        if (screenHeight == -1) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenHeight = dm.heightPixels;
        }
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        requestLayout();
    }

    public void setLayoutSize(int width, int height) {
        // Params are replaced only when the size changes and both sides are non-negative. Negative
        // sizes such as MATCH_PARENT or WRAP_CONTENT are skipped.
        if ((this.layoutHeight != height || this.layoutWidth != width) && width > -1 && height > -1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            setLayoutParams(layoutParams);
        }
        // Stored even when skipped. After setLayoutSize(640, 360), a repeated identical call
        // leaves the existing params in place.
        this.layoutWidth = width;
        this.layoutHeight = height;
    }
}
