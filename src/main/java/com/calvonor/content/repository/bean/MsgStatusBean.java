/*
 * Pairs an integer message type with an integer open status, both defaulting to 0, with plain
 * getters and setters.
 */
package com.calvonor.content.repository.bean;

public class MsgStatusBean {
    public int messageType;
    public int openStatus;

    public int getMessageType() {
        return messageType;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }
}
