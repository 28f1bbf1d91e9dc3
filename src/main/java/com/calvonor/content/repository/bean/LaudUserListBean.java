/*
 * Carries one user entry: identity strings, role numbers, a follow flag, and avatar and cover
 * images with their sizes. All fields are public, so the getters and setters are only one way to
 * reach them, and nothing is checked or derived on the way in or out.
 */
package com.calvonor.content.repository.bean;

public class LaudUserListBean {
    public String cover;
    public String avatar;
    /**
     * Cover and avatar sizes are kept as strings, not ints, so callers must parse them before
     * doing arithmetic; an unset size is null rather than 0.
     */
    public String coverImgH;
    public String coverImgW;

    public String openId;
    /**
     * The int fields default to 0 until set, so a stored 0 cannot be told apart from a value that
     * was never set.
     */
    public int relRoleId;
    public int relRoleType;
    public String nickName;
    public int isConcerned;
    public String avatarImgH;
    public String avatarImgW;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarImgH() {
        return avatarImgH;
    }

    public String getAvatarImgW() {
        return avatarImgW;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverImgH() {
        return coverImgH;
    }

    public String getCoverImgW() {
        return coverImgW;
    }

    public int getIsConcerned() {
        return isConcerned;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public int getRelRoleId() {
        return relRoleId;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarImgH(String avatarImgH) {
        this.avatarImgH = avatarImgH;
    }

    public void setAvatarImgW(String avatarImgW) {
        this.avatarImgW = avatarImgW;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverImgH(String coverImgH) {
        this.coverImgH = coverImgH;
    }

    public void setCoverImgW(String coverImgW) {
        this.coverImgW = coverImgW;
    }

    public void setIsConcerned(int isConcerned) {
        this.isConcerned = isConcerned;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }
}
