/*
 * Pairs a display string with an int type marking a room entry or exit, as a plain bean.
 */
package com.ralbetra.chat.bean;

public class LeaveRoomUserBean {
    private String leaveRoomStr;
    // 进场或离场
    private int type;

    public String getLeaveRoomStr() {
        return leaveRoomStr;
    }

    public void setLeaveRoomStr(String leaveRoomStr) {
        this.leaveRoomStr = leaveRoomStr;
    }

    /**
     * Returns 0 if never set; the shown code defines no mapping of type values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
