/*
 * Working replacement for the data-binding adapters library (androidx.databinding:
 * databinding-adapters), which no registry here serves. Written from what the generated bindings
 * call: convertColorToDrawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Conversions the generated code applies to bound values.
 */
public class Converters {

    private Converters() {
    }

    /** A color int used where a Drawable is expected. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
