/*
 * Working replacement for the data-binding adapters library (androidx.databinding:
 * databinding-adapters), which no registry here serves. Written from what the generated bindings
 * call: setImageDrawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Binding adapter for an ImageView's drawable.
 */
public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
