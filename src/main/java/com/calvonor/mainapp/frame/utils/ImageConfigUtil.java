package com.calvonor.mainapp.frame.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Fresco's image pipeline, with the app's memory-cache sizes. Encoded images are held in Java
 * memory (the library's memory-type-java), which needs no native library.
 */
public class ImageConfigUtil {

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(new HxBitmapMemoryCacheParamsSupplier(activityManager))
                .setDownsampleEnabled(true)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
    }
}
