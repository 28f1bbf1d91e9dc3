/*
 * A chat target typed as a room. The constructor that takes a room id also fills the shared id and
 * name fields.
 */
package com.taldelor.api;

/**
 * A chat room, known by its room id.
 */
public class TaldelorRoom extends TaldelorChatTarget {
    private static final long serialVersionUID = 1L;

    private long roomID;
    private String roomName;
    private boolean top;
    private int capacity;
    private int onlineNumber;

    public TaldelorRoom() {
        this.type = TaldelorChatTargetType.TaldelorChatTargetTypeRoom;
    }

    /**
     * Sets id and name as well as roomID, so code that only sees a TaldelorChatTarget can still
     * tell rooms apart: room 42 gets id 42 and name "42".
     */
    public TaldelorRoom(long roomID) {
        this();
        this.roomID = roomID;
        this.id = roomID;
        this.name = String.valueOf(roomID);
    }

    public long getRoomID() {
        return roomID;
    }

    /**
     * Changes only roomID; id and name keep their earlier values.
     */
    public void setRoomID(long roomID) {
        this.roomID = roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * capacity and onlineNumber have no setters here, so they stay 0 unless changed within this
     * class.
     */
    public int getCapacity() {
        return capacity;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }
}
