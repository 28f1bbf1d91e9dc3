/*
 * Holds an IM id and an optional user status, the same two fields as GetImidBean. Its constructors
 * take nothing, the id alone, or both.
 */
package com.ralbetra.chat.bean;

public class LoginImBean {

    private String imId;
    private String userStatus;

    public LoginImBean() {
    }

    /**
     * Leaves userStatus null.
     */
    public LoginImBean(String imId) {
        this.imId = imId;
    }

    public LoginImBean(String imId, String userStatus) {
        this.imId = imId;
        this.userStatus = userStatus;
    }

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
