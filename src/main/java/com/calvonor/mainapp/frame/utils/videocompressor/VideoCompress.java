package com.calvonor.mainapp.frame.utils.videocompressor;

import android.os.Handler;
import android.os.Looper;

/**
 * Re-encodes a video into a smaller file. No video encoder is part of this build, so compressing
 * is not available: the listener gets onStart and then onFail on the main thread, and the
 * destination file is not written (callers then use the original video).
 */
public class VideoCompress {

    public static void compress(String srcPath, String destPath, final CompressListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                    listener.onFail();
                }
            }
        });
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
