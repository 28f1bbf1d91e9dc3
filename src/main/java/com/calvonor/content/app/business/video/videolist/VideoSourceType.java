package com.calvonor.content.app.business.video.videolist;

/**
 * How a video of the list is played: by STS vid, by url, or not shown at all.
 */
public enum VideoSourceType {
    TYPE_STS,
    TYPE_URL,
    TYPE_ERROR_NOT_SHOW
}
