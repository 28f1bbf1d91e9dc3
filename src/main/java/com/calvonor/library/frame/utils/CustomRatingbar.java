package com.calvonor.library.frame.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Star rating bar (see the middlelib CustomRatingbar it extends, with its
 * OnRatingBarChangeListener).
 */
public class CustomRatingbar extends com.calvonor.middlelib.frame.utils.CustomRatingbar {

    public CustomRatingbar(Context context) {
        super(context);
    }

    public CustomRatingbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
