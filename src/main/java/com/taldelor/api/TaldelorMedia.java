package com.taldelor.api;

import java.io.Serializable;

/**
 * Media attached to a message or used as an icon: where it is on the server (url) and on the
 * device (path, and pathEx for the original file), its download status and, for audio, its length
 * in milliseconds.
 */
public class TaldelorMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private TaldelorMediaType type;
    private TaldelorMediaStatus status = TaldelorMediaStatus.MEDIA_STATUS_DEFAULT;
    private String url;
    private String path;
    private String pathEx;
    private int duration;

    public TaldelorMedia() {
    }

    public TaldelorMediaType getType() {
        return type;
    }

    public void setType(TaldelorMediaType type) {
        this.type = type;
    }

    public TaldelorMediaStatus getStatus() {
        return status;
    }

    public void setStatus(TaldelorMediaStatus status) {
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
