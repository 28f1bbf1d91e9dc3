/*
 * Stand-in for the Aliyun short-video SDK (not served here): one piece of an edit's timeline.
 */
package com.aliyun.svideo.sdk.external.struct.common;

public abstract class AliyunClip {
    String source;

    public String getSource() {
        return source;
    }

    /** Length on the timeline in ms. */
    public abstract long getDuration();
}
