/*
 * Adds gender, nickname and the blocked and friend flags to the target, fixed by the four-argument
 * constructor; the empty constructor leaves them null and false. The inherited name is separate
 * from nickname and is set by neither constructor.
 */
package com.ralbetra.chat.bean.RedStarMessage;

/**
 * The app's side of a chat user.
 */
public class RedStarUser extends RedStarChatTarget {
    private static final long serialVersionUID = 1L;

    private RedStarUserGender gender;
    private String nickname;
    private boolean blocked;
    private boolean friend;

    public RedStarUser() {
    }

    public RedStarUser(RedStarUserGender gender, String nickname, boolean blocked, boolean friend) {
        this.gender = gender;
        this.nickname = nickname;
        this.blocked = blocked;
        this.friend = friend;
    }

    public RedStarUserGender getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isFriend() {
        return friend;
    }
}
