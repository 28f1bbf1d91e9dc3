package com.calvonor.multimediacore.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * Algorithm used to interpolate between two colors, given a fraction.  The
     * fraction is clamped to between 0 and 1 inclusive.
     *
     * @param from the color we are interpolating from
     * @param to the color we are interpolating to
     * @param fraction the fraction to interpolate by
     * @return the interpolated color
     */
    public static int interpolateColor(int from, int to, float fraction) {
        // Clamping keeps every channel within 0..255, as Color.argb expects.
        if (fraction < 0) {
            fraction = 0;
        }
        if (fraction > 1) {
            fraction = 1;
        }
        int a = Color.alpha(to) - Color.alpha(from);
        int r = Color.red(to) - Color.red(from);
        int g = Color.green(to) - Color.green(from);
        int b = Color.blue(to) - Color.blue(from);
        // Each channel moves from its start by its difference times fraction. For example, alpha 0
        // to 255 at 0.5 gives round(127.5) = 128.
        a = Math.round(Color.alpha(from) + a * fraction);
        r = Math.round(Color.red(from) + r * fraction);
        g = Math.round(Color.green(from) + g * fraction);
        b = Math.round(Color.blue(from) + b * fraction);
        return Color.argb(a, r, g, b);
    }
}
