package com.taldelor.api;

/**
 * Download state of a message's media file.
 */
public enum TaldelorMediaStatus {
    MEDIA_STATUS_DEFAULT,
    MEDIA_STATUS_DOWNLOADING,
    MEDIA_STATUS_DOWNLOADED,
    MEDIA_STATUS_DOWNLOAD_FAILED
}
