package com.calvonor.mainapp.frame.bean.design.video;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * One video of a design video list: its id, title, cover and address; play marks the row that
 * starts playing when the page is shown.
 */
public class VideoBean extends BaseBean {
    private int id;
    private String title;
    private String cover;
    private String videoUrl;
    private boolean play;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
