/*
 * Holds an upload address, an upload auth value and a video id as three plain strings with getters
 * and setters; it has no logic and, unlike AddDynamicBean, does not implement Serializable.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class AliUploadAddressAndAuthBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String uploadAddress;
    public String uploadAuth;
    public String videoId;

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
