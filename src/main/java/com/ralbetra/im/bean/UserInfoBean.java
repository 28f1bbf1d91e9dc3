/*
 * Holds a user's IM id, avatar, nickname and an integer status as public fields with plain
 * getters; the meaning of the status values is not defined here.
 */
package com.ralbetra.im.bean;

/**
 * 用户扩展信息
 */
public class UserInfoBean {

    public String imId;
    public String avatar;
    public String nickName;
    public int status;

    public String getImId() {
        return imId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }
}
