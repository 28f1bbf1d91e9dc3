/*
 * Mutable base record shared by users and rooms: id, name, type, free-text info, icon media and a
 * detail flag, each with a getter and setter. Being Serializable lets a whole target be written by
 * Java serialization, which succeeds only if RedStarMedia and RedStarChatTargetType are
 * serializable as well; otherwise writing throws NotSerializableException.
 */
package com.ralbetra.chat.bean.RedStarMessage;

import java.io.Serializable;

/**
 * The app's side of a chat target (a user or a room), filled by Convert from the SDK's target.
 */
public class RedStarChatTarget implements Serializable {
    /**
     * Fixed version id, so serialized targets still read back after compatible class changes;
     * change it only when old stored forms must be refused.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private RedStarChatTargetType type;
    private String info;
    private RedStarMedia icon;
    /**
     * Starts false, as no constructor sets it; only setHasGotDetail changes it.
     */
    private boolean hasGotDetail;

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

    public RedStarChatTargetType getType() {
        return type;
    }

    public void setType(RedStarChatTargetType type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public RedStarMedia getIcon() {
        return icon;
    }

    public void setIcon(RedStarMedia icon) {
        this.icon = icon;
    }

    public boolean isHasGotDetail() {
        return hasGotDetail;
    }

    public void setHasGotDetail(boolean hasGotDetail) {
        this.hasGotDetail = hasGotDetail;
    }
}
