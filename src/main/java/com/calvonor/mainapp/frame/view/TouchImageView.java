package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view shown in a photo pager; the pager asks it whether the image can still scroll
 * sideways before it turns the page.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether the image can scroll further in the direction (negative: towards the left edge).
     */
    public boolean canScrollImageHorizontally(int direction) {
        return canScrollHorizontally(direction);
    }
}
