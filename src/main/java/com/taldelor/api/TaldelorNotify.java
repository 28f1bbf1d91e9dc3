package com.taldelor.api;

/**
 * A notification from the server, such as an invitation: who sent it and which group or room it
 * is about.
 */
public class TaldelorNotify {
    private TaldelorUser sender;
    private TaldelorChatTarget from;

    public TaldelorNotify(TaldelorUser sender, TaldelorChatTarget from) {
        this.sender = sender;
        this.from = from;
    }

    public TaldelorUser getSender() {
        return sender;
    }

    public TaldelorChatTarget getFrom() {
        return from;
    }
}
