/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): a video message's content
 * (duration in seconds, local thumbnail).
 */
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;
    private String thumbnailUrl;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        super(videoPath);
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getDuration() {
        return duration;
    }
}
