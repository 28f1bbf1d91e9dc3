/*
 * Holds a user's profile: open id, nickname, mobile and sex strings; follower, follow, laud, feed
 * and order counters; avatar and cover images with their sizes; role fields; a new-user flag; a
 * tab string; and a list of badges. Each setter stores its argument and each getter returns it
 * unchanged. The bean does no formatting, parsing or validation, so it only carries data.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class UserInfoBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String openId;
    public String nickName;
    /**
     * Stored and returned exactly as given; no masking or format check happens in this class.
     */
    public String mobile;
    /**
     * sex is a free string, not an enum, so any value is accepted.
     */
    public String sex;
    /**
     * followerCnt and followCnt differ by one letter but hold separate counts, each with its own
     * accessor pair.
     */
    public int followerCnt;
    public int isConcerned;
    public int feedCount;
    public int followCnt;
    public int laudCnt;
    public String avatar;
    /**
     * Unlike RelUserBean, image sizes here are strings. Arithmetic on them needs parsing first,
     * and Integer.parseInt throws on empty or non-numeric text.
     */
    public String avatarImgW;
    public String avatarImgH;
    public String cover;
    public String coverImgW;
    public String coverImgH;
    public String characteristicTab;
    public int orderCount;
    public int relRoleId;
    public int relRoleType;
    /**
     * isNew is an int flag with no boolean helper, unlike TopicTagBean.isAct.
     */
    public int isNew;

    /**
     * Null until set and returned by reference. It uses this class's own badge type, not
     * RelUserBean.UserBadgeDTOListBeanX.
     */
    public List<UserBadgeDTOListBean> userBadgeDTOList;

    public List<UserBadgeDTOListBean> getUserBadgeDTOList() {
        return userBadgeDTOList;
    }

    public void setUserBadgeDTOList(List<UserBadgeDTOListBean> userBadgeDTOList) {
        this.userBadgeDTOList = userBadgeDTOList;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getCharacteristicTab() {
        return characteristicTab;
    }

    public void setCharacteristicTab(String characteristicTab) {
        this.characteristicTab = characteristicTab;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getFollowerCnt() {
        return followerCnt;
    }

    public void setFollowerCnt(int followerCnt) {
        this.followerCnt = followerCnt;
    }

    public int getIsConcerned() {
        return isConcerned;
    }

    public void setIsConcerned(int isConcerned) {
        this.isConcerned = isConcerned;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public void setLaudCnt(int laudCnt) {
        this.laudCnt = laudCnt;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarImgW() {
        return avatarImgW;
    }

    public void setAvatarImgW(String avatarImgW) {
        this.avatarImgW = avatarImgW;
    }

    public String getAvatarImgH() {
        return avatarImgH;
    }

    public void setAvatarImgH(String avatarImgH) {
        this.avatarImgH = avatarImgH;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverImgW() {
        return coverImgW;
    }

    public void setCoverImgW(String coverImgW) {
        this.coverImgW = coverImgW;
    }

    public String getCoverImgH() {
        return coverImgH;
    }

    public void setCoverImgH(String coverImgH) {
        this.coverImgH = coverImgH;
    }

    public int getRelRoleId() {
        return relRoleId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    /**
     * Badge entry matching RelUserBean's badge fields but declared as a separate class, so
     * converting between the two means copying field by field.
     */
    public static class UserBadgeDTOListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String name;
        public String icon;
        public int imgW;
        public int imgH;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getImgW() {
            return imgW;
        }

        public void setImgW(int imgW) {
            this.imgW = imgW;
        }

        public int getImgH() {
            return imgH;
        }

        public void setImgH(int imgH) {
            this.imgH = imgH;
        }
    }
}
