/*
 * Holds one server-side history message as public fields with matching getters. Which fields carry
 * data depends on type, and unset fields keep Java defaults: null for strings and zero for
 * numbers.
 */
package com.ralbetra.im.bean;

/**
 * 聊天记录（服务端历史消息）
 */
public class ChatLogBean {

    /**
     * 消息类型：txt, img, audio, video, file, loc, custom
     */
    public String type;
    public String from;
    public String to;
    public String fromAvatar;
    public String msg;
    public String url;
    public String fastDFSUrl;
    public String fastDFSThumbUrl;
    public String filename;
    public int length;
    public String addr;
    /**
     * Coordinates are doubles that default to 0.0, so these fields alone cannot tell a missing
     * location from a point at 0,0.
     */
    public double lat;
    public double lng;
    public long timestamp;

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getFastDFSUrl() {
        return fastDFSUrl;
    }

    public String getFastDFSThumbUrl() {
        return fastDFSThumbUrl;
    }

    public String getFilename() {
        return filename;
    }

    public int getLength() {
        return length;
    }

    public String getAddr() {
        return addr;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
