/*
 * Holds one related user's profile as public, mutable fields with plain accessors. It covers
 * identity, role, follow and booking counters, avatar and cover images with their pixel sizes, and
 * a list of badges of the nested badge type. Nothing is validated or derived: each setter stores
 * its argument as given and each getter returns the stored value, so the bean only carries data
 * between whatever fills it and whatever reads it.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class RelUserBean {
    /**
     * Static slot of the Robust hot-patch library's redirect type, shared by all instances;
     * nothing in this class reads or assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String openId;
    public int relRoleId;
    public int relRoleType;
    /**
     * Kept as an int rather than a boolean, and this class gives no meaning to particular values,
     * so readers must compare against whatever values the source supplies.
     */
    public int isConcerned;
    public String avatar;
    public String nickName;
    public int followersCnt;
    public String cover;
    public int isBooking;
    /**
     * Image sizes are ints here, while UserInfoBean stores its avatar and cover sizes as strings,
     * so moving values between the two beans needs conversion.
     */
    public int coverImgH;
    public int coverImgW;
    public int avatarImgH;
    public int avatarImgW;
    public int bookingCnt;
    /**
     * Null until setUserBadgeDTOList is called; the getter returns the same list object, so
     * changes made through it show up in this bean.
     */
    public List<UserBadgeDTOListBeanX> userBadgeDTOList;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public void setIsConcerned(int isConcerned) {
        this.isConcerned = isConcerned;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setFollowersCnt(int followersCnt) {
        this.followersCnt = followersCnt;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsBooking(int isBooking) {
        this.isBooking = isBooking;
    }

    public void setCoverImgH(int coverImgH) {
        this.coverImgH = coverImgH;
    }

    public void setCoverImgW(int coverImgW) {
        this.coverImgW = coverImgW;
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

    public void setUserBadgeDTOList(List<UserBadgeDTOListBeanX> userBadgeDTOList) {
        this.userBadgeDTOList = userBadgeDTOList;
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

    public int getIsConcerned() {
        return isConcerned;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getFollowersCnt() {
        return followersCnt;
    }

    public String getCover() {
        return cover;
    }

    public int getIsBooking() {
        return isBooking;
    }

    public int getCoverImgH() {
        return coverImgH;
    }

    public int getCoverImgW() {
        return coverImgW;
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

    public List<UserBadgeDTOListBeanX> getUserBadgeDTOList() {
        return userBadgeDTOList;
    }

    /**
     * Badge entry with icon, id, name and icon size. It has the same fields as
     * UserInfoBean.UserBadgeDTOListBean but is a distinct type, so a list of one cannot be
     * assigned to a field of the other.
     */
    public static class UserBadgeDTOListBeanX {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String icon;
        public String id;
        public int imgH;
        public int imgW;
        public String name;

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
    }
}
