package com.calvonor.multimediacore.handler.bean;

import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Input of the video/photo editor: the media to edit and the output settings the edit starts
 * from. Passed between pages as a serializable extra.
 */
public class AlivcEditInputParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int DEFAULT_FRAME_RATE = 30;
    public static final int DEFAULT_GOP = 250;

    private int frameRate = DEFAULT_FRAME_RATE;
    private int gop = DEFAULT_GOP;
    private int bitrate;
    private VideoQuality videoQuality = VideoQuality.HD;
    private VideoDisplayMode scaleMode = VideoDisplayMode.FILL;
    private boolean hasWaterMark;
    private boolean canReplaceMusic = true;
    private int ratio;
    private ArrayList<MediaInfo> mediaInfos = new ArrayList<>();

    private AlivcEditInputParam() {
    }

    /**
     * The output settings of an edit made from these values (the output size is set by the
     * caller from the media).
     */
    public AliyunVideoParam generateVideoParam() {
        return new AliyunVideoParam.Builder()
                .frameRate(frameRate)
                .gop(gop)
                .bitrate(bitrate)
                .videoQuality(videoQuality)
                .scaleMode(scaleMode)
                .build();
    }

    public VideoDisplayMode getScaleMode() {
        return scaleMode;
    }

    public boolean isHasWaterMark() {
        return hasWaterMark;
    }

    public ArrayList<MediaInfo> getMediaInfos() {
        return mediaInfos;
    }

    public void setMediaInfos(ArrayList<MediaInfo> mediaInfos) {
        this.mediaInfos = mediaInfos;
    }

    public void setCanReplaceMusic(boolean canReplaceMusic) {
        this.canReplaceMusic = canReplaceMusic;
    }

    /**
     * The recorder's ratio mode the media was taken with.
     */
    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public static class Builder {
        private final AlivcEditInputParam param = new AlivcEditInputParam();

        public AlivcEditInputParam build() {
            return param;
        }
    }
}
