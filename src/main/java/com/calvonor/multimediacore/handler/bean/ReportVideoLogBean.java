/*
 * Bundles a video's identifier with its technical properties (bit rate, codec, key-frame interval,
 * duration, frame rate, size and dimensions) in serializable form. The nested VideoInfo is created
 * eagerly, so readers get a non-null object unless null is set explicitly. VideoProcessInfo reuses
 * the same nested type.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * @Description Reported video information
 **/
public class ReportVideoLogBean implements Serializable {
    /**
     * Being static, this field takes no part in Java serialization of instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 视频ID
     */
    public String videoId;
    /**
     * Created at construction so callers can fill it through getVideoInfo without a null check;
     * setVideoInfo replaces the whole object, and accepts null.
     */
    public VideoInfo videoInfo=new VideoInfo();

    public String getVideoId() {
        return videoId;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Must stay Serializable because this bean and VideoProcessInfo hold it in instance fields. No
     * serialVersionUID is declared, so the default one changes whenever fields change.
     */
    public static class VideoInfo implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Video bit rate
         */
        public String bitRate;
        /**
         * Video codec
         */
        public String codec;
        /**
         * Key frame interval (GOP)
         */
        public int GOP;

        /**
         * Video duration
         */
        public String videoDuration;
        /**
         * Video frame rate
         */
        public float fps;
        /**
         * Video size
         */
        public String videoSize;
        /**
         * Video width
         */
        public int width;
        /**
         * Video height
         */
        public int height;




        /**
         * Bit rate, duration and size are stored as strings and never parsed here; GOP, width and
         * height are ints and fps is a float.
         */
        public String getBitRate() {
            return bitRate;
        }

        public String getCodec() {
            return codec;
        }

        public float getFps() {
            return fps;
        }

        public int getGOP() {
            return GOP;
        }

        public int getHeight() {
            return height;
        }


        public String getVideoDuration() {
            return videoDuration;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public int getWidth() {
            return width;
        }


        public void setBitRate(String bitRate) {
            this.bitRate = bitRate;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }
        public void setFps(float fps) {
            this.fps = fps;
        }

        public void setGOP(int GOP) {
            this.GOP = GOP;
        }

        public void setHeight(int height) {
            this.height = height;
        }


        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

}
