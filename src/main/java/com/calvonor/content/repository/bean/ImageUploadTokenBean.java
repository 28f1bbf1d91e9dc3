/*
 * Holds three string values, an app name, an expiry time and a token, as public fields with
 * matching getters and setters, so either route reads and writes the same state.
 */
package com.calvonor.content.repository.bean;

public class ImageUploadTokenBean {

    public String appName;

    public String expireTime;

    public String token;

    public String getAppName() {
        return appName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
