/*
 * Holds a like text and an int type; the fields are package-private, so same-package code can set
 * them without the setters.
 */
package com.ralbetra.chat.bean;

public class LiveLikeBean {

    String supportStr;
    int type;

    public String getSupportStr() {
        return supportStr;
    }

    public void setSupportStr(String supportStr) {
        this.supportStr = supportStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
