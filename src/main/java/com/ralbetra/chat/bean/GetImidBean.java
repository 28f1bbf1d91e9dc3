/*
 * Carries an IM id and a user status as two strings with getters and setters; both start null
 * until set.
 */
package com.ralbetra.chat.bean;

public class GetImidBean {

    private String imId;
    private String userStatus;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
