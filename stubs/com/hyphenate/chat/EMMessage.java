/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): one chat message as the local
 * store keeps it (see EMChatManager). Made by the create*SendMessage factories, addressed to a
 * user id, with string/int/boolean/long attributes.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Each message gets a random UUID as its id and the local clock as its time when it is built, and
 * only the setters change them later; no server answers a send here, so neither value is ever
 * replaced by a server-assigned one, as the SDK does once delivery succeeds.
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private String msgId = UUID.randomUUID().toString();
    private final Type type;
    private EMMessageBody body;
    private String from;
    private String to;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private boolean unread = true;
    private boolean listened;
    private int progress;
    private final Map<String, Object> attributes = new HashMap<>();
    private EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        message.unread = false;
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        return message;
    }

    private static EMMessage createSend(Type type, EMMessageBody body, String to) {
        EMMessage message = createSendMessage(type);
        message.body = body;
        message.to = to;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSend(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createFileSendMessage(String filePath, String to) {
        return createSend(Type.FILE, new EMNormalFileMessageBody(new File(filePath)), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return createSend(Type.LOCATION, new EMLocationMessageBody(address, latitude, longitude), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return createSend(Type.VOICE, new EMVoiceMessageBody(new File(filePath), timeLength), to);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        return createSend(Type.IMAGE, new EMImageMessageBody(new File(imagePath), sendOriginalImage), to);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        return createSend(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, timeLength), to);
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public int progress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** The other party: the addressee of a sent message, the sender of a received one. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public Map<String, Object> ext() {
        return new HashMap<>(attributes);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLongAttribute(String key, long defaultValue) {
        Object value = attributes.get(key);
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        return defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
