package com.ralbetra.chat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes chat images from files, scaled down so neither side exceeds 1280 pixels.
 */
public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * The image at path, or null when it cannot be decoded.
     */
    public static Bitmap getBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
