package com.calvonor.content.app.business.video.videolist;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * One video of the vertical video list: how it is played (by STS vid or by url, see
 * {@link #getSourceType()}), its id and its cover.
 */
public interface IVideoSourceModel {

    VidSts getVidSts();

    UrlSource getUrlSource();

    String getVid();

    VideoSourceType getSourceType();

    String getCoverUrl();
}
