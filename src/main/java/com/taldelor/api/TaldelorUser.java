/*
 * A chat target that stands for one user: both constructors fix its type as a user target, the
 * one-argument form also sets the name, and the rest are plain properties for nickname, gender and
 * the blocked and friend flags.
 */
package com.taldelor.api;

/**
 * A user, known by its account name (the IM id).
 */
public class TaldelorUser extends TaldelorChatTarget {
    private static final long serialVersionUID = 1L;

    private String nickname;
    /**
     * Starts as NotSet, so getGender returns null only after setGender(null).
     */
    private TaldelorUserGender gender = TaldelorUserGender.NotSet;
    private boolean blocked;
    private boolean friend;

    public TaldelorUser() {
        this.type = TaldelorChatTargetType.TaldelorChatTargetTypeUser;
    }

    public TaldelorUser(String name) {
        // Runs the no-argument constructor first, so the type is set before the name.
        this();
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public TaldelorUserGender getGender() {
        return gender;
    }

    public void setGender(TaldelorUserGender gender) {
        this.gender = gender;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
