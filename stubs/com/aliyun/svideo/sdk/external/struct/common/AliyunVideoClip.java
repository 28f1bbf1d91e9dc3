/*
 * Stand-in for the Aliyun short-video SDK (not served here): a stretch of a video file (ms).
 */
package com.aliyun.svideo.sdk.external.struct.common;

public class AliyunVideoClip extends AliyunClip {
    private long startTime;
    private long endTime;

    AliyunVideoClip() {
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public long getDuration() {
        return Math.max(0, endTime - startTime);
    }

    public static class Builder {
        private final AliyunVideoClip clip = new AliyunVideoClip();

        public Builder source(String source) {
            clip.source = source;
            return this;
        }

        public Builder startTime(long startTime) {
            clip.startTime = startTime;
            return this;
        }

        public Builder endTime(long endTime) {
            clip.endTime = endTime;
            return this;
        }

        public AliyunVideoClip build() {
            return clip;
        }
    }
}
