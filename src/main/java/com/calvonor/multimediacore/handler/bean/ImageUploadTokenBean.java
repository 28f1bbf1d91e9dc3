/*
 * Carries a token, its expiry time and a business tag as three plain String fields with getters
 * and setters.
 */
package com.calvonor.multimediacore.handler.bean;

/**
 * token构建bean
 */
public class ImageUploadTokenBean {
    /**
     * token
     */
    public String token;
    /**
     * 过期时间
     */
    public String expireTime;
    /**
     * 业务标识
     */
    public String appName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The expiry is kept as an unparsed String; no check against the clock happens in this class.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
