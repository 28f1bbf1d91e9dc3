/*
 * Stand-in for the Aliyun short-video SDK (not served here). There is no video decoder: the
 * fetchers it makes keep their sources, know no duration (0), and answer every frame request on
 * the main looper with onError(ERROR_NOT_AVAILABLE).
 */
package com.aliyun.svideo.sdk.external.thumbnail;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class AliyunThumbnailFetcherFactory {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private AliyunThumbnailFetcherFactory() {
    }

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new AliyunIThumbnailFetcher() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final List<String> sources = new ArrayList<>();
            private boolean released;

            @Override
            public int addVideoSource(String path) {
                sources.add(path);
                return 0;
            }

            @Override
            public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
                sources.add(path);
                return 0;
            }

            @Override
            public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
                return 0;
            }

            @Override
            public int requestThumbnailImage(long[] times, final OnThumbnailCompletion callback) {
                if (callback != null) {
                    handler.post(() -> {
                        if (!released) {
                            callback.onError(ERROR_NOT_AVAILABLE);
                        }
                    });
                }
                return 0;
            }

            @Override
            public long getTotalDuration() {
                return 0;
            }

            @Override
            public void release() {
                released = true;
                handler.removeCallbacksAndMessages(null);
                sources.clear();
            }
        };
    }
}
