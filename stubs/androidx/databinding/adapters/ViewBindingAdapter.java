/*
 * Working replacement for the data-binding adapters library (androidx.databinding:
 * databinding-adapters), which no registry here serves. Written from what the generated bindings
 * call: setBackground, setPaddingTop, setPaddingBottom, setOnClick.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Binding adapters for plain View attributes.
 */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Top padding in pixels (a dimension value), other paddings kept. */
    public static void setPaddingTop(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), pixelsToDimensionPixelSize(paddingFloat), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Bottom padding in pixels (a dimension value), other paddings kept. */
    public static void setPaddingBottom(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                pixelsToDimensionPixelSize(paddingFloat));
    }

    /** Sets the click listener, then whether the view is clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /** Rounds like Resources.getDimensionPixelSize: a non-zero size never becomes 0. */
    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else {
            return pixels > 0 ? 1 : -1;
        }
    }
}
