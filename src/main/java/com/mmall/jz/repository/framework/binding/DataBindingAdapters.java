package com.mmall.jz.repository.framework.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the framework's layouts. (Started: visibility, image resources and the
 * context check the app's subclass uses; the image-loading adapters are still to be written.)
 */
public class DataBindingAdapters {

    /**
     * VISIBLE when true, GONE when false.
     */
    @BindingAdapter("android:visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The drawable resource, or no image for 0.
     */
    @BindingAdapter("android:imageResource")
    public static void setImageResource(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
    }

    /**
     * false when the context is an activity that is finishing or destroyed (images must not be
     * loaded for it).
     */
    public static boolean isContextAvailable(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
