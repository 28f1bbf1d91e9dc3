/*
 * Stand-in for the uCrop library fork's image-picker helpers (not served here).
 */
package com.yalantis.ucrop.imagepicker.util;

import android.content.Context;
import android.util.TypedValue;

public class Utils {
    private Utils() {
    }

    /** dp to whole pixels for the context's display. */
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
