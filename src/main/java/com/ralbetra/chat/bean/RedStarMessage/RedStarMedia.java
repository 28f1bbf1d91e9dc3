/*
 * Serializable bean for one media attachment, holding its type, download status, URL, file paths
 * and duration. Convert fills it through the six-argument constructor from SDK media and reads it
 * back through the getters.
 */
package com.ralbetra.chat.bean.RedStarMessage;

import java.io.Serializable;

public class RedStarMedia implements Serializable {
    /**
     * Serialization checks this value on read, so changing it makes earlier serialized media
     * unreadable.
     */
    private static final long serialVersionUID = 1L;




    private RedStarMediaType type;
    private RedStarMediaStatus status;
    private String url;
    private String path;// 媒体文件路径
    private String pathEx;// 原始文件路径
    private int duration;// 音频时长


    /**
     * Leaves every reference field null and the duration at 0.
     */
    public RedStarMedia(){

    }

    public RedStarMedia(RedStarMediaType type, RedStarMediaStatus status, String url, String path, String pathEx, int duration){
        this.type = type;
        this.status = status;
        this.url = url;
        this.path = path;
        this.pathEx = pathEx;
        this.duration = duration;
    }
    /**
     * Sets only the type; status, URL and paths stay null and the duration stays 0.
     */
    public RedStarMedia(RedStarMediaType type){
        this.type = type;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public RedStarMediaType getType() {
        return type;
    }

    public void setType(RedStarMediaType type) {
        this.type = type;
    }

    public RedStarMediaStatus getStatus() {
        return status;
    }

    public void setStatus(RedStarMediaStatus status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathEx() {
        return pathEx;
    }

    public void setPathEx(String pathEx) {
        this.pathEx = pathEx;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
