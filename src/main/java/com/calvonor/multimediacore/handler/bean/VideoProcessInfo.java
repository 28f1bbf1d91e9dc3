/*
 * Pairs a video's technical properties, reusing ReportVideoLogBean.VideoInfo, with the names of
 * the music and filter, in serializable form.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * @Description 视频信息
 **/
public class VideoProcessInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created eagerly, so getVideoInfo returns a non-null object unless setVideoInfo(null) was
     * called. This m-prefixed field is reached through getVideoInfo and setVideoInfo.
     */
    public ReportVideoLogBean.VideoInfo mVideoInfo = new ReportVideoLogBean.VideoInfo();
    public String musicName;
    public String filterName;


    public ReportVideoLogBean.VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public void setVideoInfo(ReportVideoLogBean.VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
