/*
 * Stand-in for the Aliyun short-video SDK (not served here): a still image shown for a time (ms).
 */
package com.aliyun.svideo.sdk.external.struct.common;

public class AliyunImageClip extends AliyunClip {
    private long duration;

    AliyunImageClip() {
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final AliyunImageClip clip = new AliyunImageClip();

        public Builder source(String source) {
            clip.source = source;
            return this;
        }

        public Builder duration(long duration) {
            clip.duration = duration;
            return this;
        }

        public AliyunImageClip build() {
            return clip;
        }
    }
}
