/*
 * Download state of a media attachment, paired one to one with the SDK's statuses.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public enum RedStarMediaStatus {
    MEDIA_STATUS_DEFAULT,// 媒体对象默认状态
    MEDIA_STATUS_DOWNLOADING,// 下载中
    MEDIA_STATUS_DOWNLOADED,// 已下载
    MEDIA_STATUS_DOWNLOAD_FAILED;// 下载失败
}
