/*
 * Holds a chat room's current message list and head count; both are plain fields with no checks,
 * so the list stays null until set.
 */
package com.ralbetra.chat.bean;

import com.taldelor.api.TaldelorMessage;

import java.util.List;

public class ChartRoomInfo {
    List<TaldelorMessage> danmuMessages;

    public List<TaldelorMessage> getDanmuMessages() {
        return danmuMessages;
    }

    public void setDanmuMessages(List<TaldelorMessage> danmuMessages) {
        this.danmuMessages = danmuMessages;
    }

    int peopleNumbers;

    public int getPeopleNumbers() {
        return peopleNumbers;
    }

    public void setPeopleNumbers(int peopleNumbers) {
        this.peopleNumbers = peopleNumbers;
    }
}
