package com.ralbetra.chat.bean;

/**
 * Content of a reminder message (user-data type 18).
 */
public class ChatReminder {
    private String reminder;

    public String getReminder() {
        return reminder;
    }
}
