package com.calvonor.content.livedata;

/**
 * Posted on "event_refresh_home_like" when a like changes, so every list showing the same feed
 * can update its like state and count.
 */
public class EventLikeBean {

    public String feedId;
    public String targetType;
    public boolean isLike;
    public int laudCnt;

    public EventLikeBean(String feedId, String targetType, boolean isLike, int laudCnt) {
        this.feedId = feedId;
        this.targetType = targetType;
        this.isLike = isLike;
        this.laudCnt = laudCnt;
    }

    /**
     * The like count after the change (the same value as laudCnt).
     */
    public int getLikeCount() {
        return laudCnt;
    }
}
