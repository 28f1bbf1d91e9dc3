/*
 * Stand-in for the Aliyun short-video SDK (not served here): takes still frames out of videos.
 */
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {

    enum CropMode {
        Mediate, TOP, BOTTOM
    }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frame, long time);

        void onError(int errorCode);
    }

    int addVideoSource(String path);

    int addVideoSource(String path, long startTime, long endTime, long overlapTime);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    int requestThumbnailImage(long[] times, OnThumbnailCompletion callback);

    /** Total length of the added sources in ms. */
    long getTotalDuration();

    void release();
}
