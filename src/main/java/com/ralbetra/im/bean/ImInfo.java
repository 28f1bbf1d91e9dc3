/*
 * Carries the IM account id and password that ImManager.loginIm hands to the IM client login.
 */
package com.ralbetra.im.bean;

/**
 * IM登录信息
 */
public class ImInfo {

    public String imId;
    public String password;

    public String getImId() {
        return imId;
    }

    public String getPassword() {
        return password;
    }
}
