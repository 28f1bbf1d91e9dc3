package com.calvonor.mainapp.business.design.decorationcontent.tagview.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts pictures into image views.
 */
public class ImageViewHelper {

    private static final long FADE_MILLIS = 300;

    private ImageViewHelper() {
    }

    /**
     * Shows a blurred backdrop filling the view, fading it in.
     */
    public static void setBlurImage(ImageView imageView, Bitmap bitmap) {
        if (imageView == null || bitmap == null) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        imageView.setAlpha(0f);
        imageView.animate().alpha(1f).setDuration(FADE_MILLIS).start();
    }
}
