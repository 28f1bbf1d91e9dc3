/*
 * Holds the reminder text of a like notification as a public field with a plain getter.
 */
package com.ralbetra.im.bean;

/**
 * 点赞提醒消息
 */
public class IMUserLikeBean {

    public String reminder;

    public String getReminder() {
        return reminder;
    }
}
