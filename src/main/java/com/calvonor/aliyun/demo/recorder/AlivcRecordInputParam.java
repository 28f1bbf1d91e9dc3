/*
 * Holds recorder settings that start from class-wide defaults; the builder only creates an
 * instance with those defaults, and max duration is the one value changeable afterwards.
 */
package com.calvonor.aliyun.demo.recorder;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;

/**
 * Settings of the video recorder. The defaults can be changed for the whole process (the maximum
 * duration comes from the server's record config, the quality from the transcode config).
 */
public class AlivcRecordInputParam {

    /**
     * Maximum recording length, ms.
     */
    public static int DEFAULT_VALUE_MAX_DURATION = 15000;
    /**
     * Minimum recording length, ms.
     */
    public static final int DEFAULT_VALUE_MIN_DURATION = 2000;
    /**
     * Mutable, like the max duration: a new value reaches only params built after it is set, since
     * each instance copies the defaults when it is created.
     */
    public static VideoQuality DEFAULT_VALUE_VIDEO_QUALITY = VideoQuality.HD;
    public static final int DEFAULT_VALUE_GOP = 250;

    /**
     * Ratio codes for the frame shape; instances start at RATIO_MODE_9_16 and have no setter for
     * it.
     */
    public static final int RATIO_MODE_3_4 = 0;
    public static final int RATIO_MODE_1_1 = 1;
    public static final int RATIO_MODE_9_16 = 2;

    /**
     * Resolution codes from lowest to highest; instances start at RESOLUTION_720P.
     */
    public static final int RESOLUTION_360P = 0;
    public static final int RESOLUTION_480P = 1;
    public static final int RESOLUTION_540P = 2;
    public static final int RESOLUTION_720P = 3;

    /**
     * Hardware H.264 encoding.
     */
    public static final int VIDEO_CODEC_H264_HARDWARE = 0;

    private int maxDuration = DEFAULT_VALUE_MAX_DURATION;
    private int minDuration = DEFAULT_VALUE_MIN_DURATION;
    private int gop = DEFAULT_VALUE_GOP;
    private int ratioMode = RATIO_MODE_9_16;
    private int resolutionMode = RESOLUTION_720P;
    private int videoCodec = VIDEO_CODEC_H264_HARDWARE;
    private VideoQuality videoQuality = DEFAULT_VALUE_VIDEO_QUALITY;

    private AlivcRecordInputParam() {
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * No range check: a value below minDuration, or zero, is stored as given.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getGop() {
        return gop;
    }

    public int getRatioMode() {
        return ratioMode;
    }

    public int getResolutionMode() {
        return resolutionMode;
    }

    public int getVideoCodec() {
        return videoCodec;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    /**
     * Has no setters of its own; build returns a fresh instance on each call.
     */
    public static class Builder {
        public AlivcRecordInputParam build() {
            return new AlivcRecordInputParam();
        }
    }
}
