/*
 * Plain bean for one chat message: date, database and message ids, main and extra media, raw user
 * data bytes, extra text data, text, sender, receiver, type and status. It holds no logic. Convert
 * builds it with the full constructor from SDK messages and reads its getters to build SDK
 * messages back.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public class RedStarMessage {
    private long date;
    private long dbId;
    private long id;
    private RedStarMedia media;
    /**
     * Convert passes null for this field and does not read it when converting back.
     */
    private RedStarMedia extra;
    /**
     * The getter returns this array itself and the setter stores the given array, so changes made
     * through either side are seen by the other.
     */
    private byte[] userData;
    private String extraData;
    private RedStarChatTarget receiver;
    private RedStarChatTarget sender;
    private String text;
    private RedStarMessageType type;
    private RedStarMessageStatus status;

    /**
     * Leaves date and ids at 0 and every reference field null.
     */
    public RedStarMessage(){}

    /**
     * The parameter order puts text before receiver and sender, although the fields declare text
     * after them. Receiver and sender share a type, so swapping them in a call compiles without
     * error.
     */
    public RedStarMessage(long date, long dbId, long id, RedStarMedia media, RedStarMedia extra, byte[] userData, String extraData,
                          String text,RedStarChatTarget receiver, RedStarChatTarget sender,RedStarMessageType type,RedStarMessageStatus status){
        this.date = date;
        this.dbId = dbId;
        this.id = id;
        this.media = media;
        this.extra = extra;
        this.userData = userData;
        this.extraData = extraData;
        this.receiver = receiver;
        this.sender = sender;
        this.text = text;
        this.type = type;
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RedStarMedia getMedia() {
        return media;
    }

    public void setMedia(RedStarMedia media) {
        this.media = media;
    }

    public RedStarMedia getExtra() {
        return extra;
    }

    public void setExtra(RedStarMedia extra) {
        this.extra = extra;
    }

    public byte[] getUserData() {
        return userData;
    }

    public void setUserData(byte[] userData) {
        this.userData = userData;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public RedStarChatTarget getReceiver() {
        return receiver;
    }

    public void setReceiver(RedStarChatTarget receiver) {
        this.receiver = receiver;
    }

    public RedStarChatTarget getSender() {
        return sender;
    }

    public void setSender(RedStarChatTarget sender) {
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RedStarMessageType getType() {
        return type;
    }

    public void setType(RedStarMessageType type) {
        this.type = type;
    }

    public RedStarMessageStatus getStatus() {
        return status;
    }

    public void setStatus(RedStarMessageStatus status) {
        this.status = status;
    }
}
