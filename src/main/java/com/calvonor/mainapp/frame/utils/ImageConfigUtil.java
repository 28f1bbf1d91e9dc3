package com.calvonor.mainapp.frame.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Fresco's image pipeline, with the app's memory-cache sizes.
 */
public class ImageConfigUtil {

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(new HxBitmapMemoryCacheParamsSupplier(activityManager))
                .setDownsampleEnabled(true)
                .build();
    }
}
