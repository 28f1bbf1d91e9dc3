/*
 * Describes one related user: open id, nickname, avatar and cover pictures each with a width and
 * height, follower and booking counts, role id and type, two int flags, and a list of badges held
 * by the nested UserBadgeDTOListBeanX. All fields are public and the accessors add no logic. Unset
 * counts and flags read 0, and unset strings and the badge list read null.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class RelUserBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String openId;
    public String avatar;
    /**
     * Width and height paired with avatar. Like the cover pair below, both default to 0, so check
     * them before using them in a ratio or scale.
     */
    public int avatarImgW;
    public int avatarImgH;
    public String cover;
    public int coverImgW;
    public int coverImgH;
    public String nickName;
    /**
     * Counts are plain ints with no lower bound enforced, so a negative value passes through
     * unchanged.
     */
    public int followersCnt;
    public int bookingCnt;
    public int relRoleId;
    public int relRoleType;
    /**
     * Flags stored as int rather than boolean. No value is given a meaning here, so callers must
     * compare against whatever codes the data carries.
     */
    public int isBooking;
    public int isConcerned;
    /**
     * Null until assigned. The setter stores the given list reference, so later edits to that list
     * show here.
     */
    public List<UserBadgeDTOListBeanX> userBadgeDTOList;

    public String getAvatar() {
        return avatar;
    }

    public int getAvatarImgH() {
        return avatarImgH;
    }

    public int getAvatarImgW() {
        return avatarImgW;
    }

    public int getBookingCnt() {
        return bookingCnt;
    }

    public String getCover() {
        return cover;
    }

    public int getCoverImgH() {
        return coverImgH;
    }

    public int getCoverImgW() {
        return coverImgW;
    }

    public int getFollowersCnt() {
        return followersCnt;
    }

    public int getIsBooking() {
        return isBooking;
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

    public List<UserBadgeDTOListBeanX> getUserBadgeDTOList() {
        return userBadgeDTOList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarImgH(int avatarImgH) {
        this.avatarImgH = avatarImgH;
    }

    public void setAvatarImgW(int avatarImgW) {
        this.avatarImgW = avatarImgW;
    }

    public void setBookingCnt(int bookingCnt) {
        this.bookingCnt = bookingCnt;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverImgH(int coverImgH) {
        this.coverImgH = coverImgH;
    }

    public void setCoverImgW(int coverImgW) {
        this.coverImgW = coverImgW;
    }

    public void setFollowersCnt(int followersCnt) {
        this.followersCnt = followersCnt;
    }

    public void setIsBooking(int isBooking) {
        this.isBooking = isBooking;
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

    public void setUserBadgeDTOList(List<UserBadgeDTOListBeanX> userBadgeDTOList) {
        this.userBadgeDTOList = userBadgeDTOList;
    }

    /**
     * Static nested holder for one badge. Its id is a String, unlike the int ids in
     * OrnamentItemBean, and imgW and imgH are stored next to icon with the same 0 default.
     */
    public static class UserBadgeDTOListBeanX {

        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String icon;
        public String name;
        public int imgW;
        public int imgH;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getImgH() {
            return imgH;
        }

        public int getImgW() {
            return imgW;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgH(int imgH) {
            this.imgH = imgH;
        }

        public void setImgW(int imgW) {
            this.imgW = imgW;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
