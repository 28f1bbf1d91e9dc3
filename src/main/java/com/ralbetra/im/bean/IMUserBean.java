/*
 * Holds one IM user's profile as public fields with plain getters. UserInfoManager's display name
 * reads nickName, then userName, then imId.
 */
package com.ralbetra.im.bean;

/**
 * IM用户信息
 */
public class IMUserBean {

    public String imId;
    public String userName;
    public String nickName;
    public String avatar;
    public String shopName;

    public String getImId() {
        return imId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShopName() {
        return shopName;
    }
}
