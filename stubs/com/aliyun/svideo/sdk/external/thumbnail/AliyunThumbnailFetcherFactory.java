/*
 * Stand-in for the Aliyun short-video SDK (not served here). There is no video decoder: the
 * fetchers it makes know their sources' length (from the file's boxes, see NativeParser) and answer
 * each frame request on the main looper with a plain frame of the size asked (a solid grey bitmap).
 */
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.duanqu.transcode.NativeParser;

/**
 * Unlike the SDK fetcher, which decodes real frames from its sources, the fetchers made here
 * answer every requested time with a solid bitmap of the size that was set. They ignore the crop
 * mode, display mode, cache size and overlap time.
 */
public class AliyunThumbnailFetcherFactory {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final int FRAME_COLOR = 0xFF5A5F66;

    private AliyunThumbnailFetcherFactory() {
    }

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new AliyunIThumbnailFetcher() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private long totalDuration;
            private int width;
            private int height;
            private boolean released;

            @Override
            public int addVideoSource(String path) {
                return addVideoSource(path, 0, Long.MAX_VALUE, 0);
            }

            @Override
            public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
                NativeParser parser = new NativeParser();
                if (parser.init(path) != 0) {
                    return ERROR_NOT_AVAILABLE;
                }
                long length = Long.parseLong(parser.getValue(NativeParser.VIDEO_DURATION));
                totalDuration += Math.max(0, Math.min(endTime, length) - startTime);
                return 0;
            }

            @Override
            public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
                this.width = width;
                this.height = height;
                return 0;
            }

            @Override
            public int requestThumbnailImage(long[] times, final OnThumbnailCompletion callback) {
                if (callback == null || times == null) {
                    return 0;
                }
                for (final long time : times) {
                    handler.post(() -> {
                        if (released) {
                            return;
                        }
                        if (width <= 0 || height <= 0) {
                            callback.onError(ERROR_NOT_AVAILABLE);
                            return;
                        }
                        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        frame.eraseColor(FRAME_COLOR);
                        callback.onThumbnailReady(frame, time);
                    });
                }
                return 0;
            }

            @Override
            public long getTotalDuration() {
                return totalDuration;
            }

            @Override
            public void release() {
                released = true;
                handler.removeCallbacksAndMessages(null);
            }
        };
    }
}
