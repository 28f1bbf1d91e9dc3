/*
 * Adds room facts to the target: pinned flag, capacity, online count, room id and room name, all
 * fixed at construction with no setters. roomId and roomName are separate from the inherited id
 * and name, which this constructor leaves at 0 and null.
 */
package com.ralbetra.chat.bean.RedStarMessage;

/**
 * The app's side of a chat room.
 */
public class RedStarRoom extends RedStarChatTarget {
    private static final long serialVersionUID = 1L;

    private boolean top;
    private int capacity;
    private int onlineNumber;
    private long roomId;
    private String roomName;

    public RedStarRoom(boolean top, int capacity, int onlineNumber, long roomId, String roomName) {
        this.top = top;
        this.capacity = capacity;
        this.onlineNumber = onlineNumber;
        this.roomId = roomId;
        this.roomName = roomName;
    }

    public boolean isTop() {
        return top;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }
}
