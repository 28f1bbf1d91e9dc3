package com.taldelor.api;

import java.io.Serializable;

/**
 * Someone or something messages are exchanged with: a user, a room or a group. Targets travel in
 * intents, so they are Serializable. A target made with the empty constructor has no type and
 * stands for "nobody" (used as the sender of server messages).
 */
public class TaldelorChatTarget implements Serializable {
    private static final long serialVersionUID = 1L;

    protected long id;
    protected String name;
    protected TaldelorChatTargetType type;
    protected String info;
    protected TaldelorMedia icon;
    protected boolean hasGotDetail;

    public TaldelorChatTarget() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaldelorChatTargetType getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public TaldelorMedia getIcon() {
        return icon;
    }

    public void setIcon(TaldelorMedia icon) {
        this.icon = icon;
    }

    /**
     * true once the target's details (nickname, icon...) were loaded from the server.
     */
    public boolean hasGotDetail() {
        return hasGotDetail;
    }

    public void setHasGotDetail(boolean hasGotDetail) {
        this.hasGotDetail = hasGotDetail;
    }
}
