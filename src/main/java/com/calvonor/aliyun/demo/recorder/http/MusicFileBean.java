package com.calvonor.aliyun.demo.recorder.http;

import java.io.Serializable;

/**
 * A piece of music for recording or editing: an online track (url) or a local file (path), and
 * how loud it is mixed against the original sound.
 */
public class MusicFileBean implements Serializable {

    public String musicId;
    public String title;
    public String artist;
    /**
     * Length in ms.
     */
    public int duration;
    /**
     * Where an online track is downloaded from.
     */
    public String url;
    /**
     * Local file, once present.
     */
    public String path;
    /**
     * Volume of the original sound, 0-100.
     */
    private int originWeight;
    /**
     * Volume of this music, 0-100.
     */
    private int musicWeight;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOriginWeight(int originWeight) {
        this.originWeight = originWeight;
    }

    public void setMusicWeight(int musicWeight) {
        this.musicWeight = musicWeight;
    }
}
