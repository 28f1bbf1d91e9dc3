/*
 * Plain mutable holder pairing an IM id with an integer status and a reminder string; the fields
 * are public, so the getters and setters are optional ways to reach them.
 */
package com.ralbetra.im.bean;

public class UserStatusBean {

    public String imId;
    public int status;
    public String reminder;

    public String getImId() {
        return imId;
    }

    public int getStatus() {
        return status;
    }

    public String getReminder() {
        return reminder;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }
}
