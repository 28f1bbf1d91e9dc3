/*
 * Holds one user profile as a flat set of public fields: strings for avatar, cover, text and time
 * values, int counts and flags, three object fields of types LotteryBean, PortraitFrameBean and
 * UserRankVoBean, and a list of UserBadgeDTOListBean badges. Each field has a plain getter and
 * setter, and nothing is computed, checked or converted. Most getters sit ahead of the setters
 * while the later fields come in getter and setter pairs, so look in both places when adding a
 * field. Unlike UserBadgeDetailBean, neither this class nor its nested badge class implements
 * Serializable.
 */
package com.calvonor.content.repository.bean;

import java.util.List;

public class UserInfoBean {

    public String avatar;
    /**
     * Avatar and cover sizes are Strings, while the nested badge's imgH and imgW are ints; an
     * unset size reads null here but 0 there.
     */
    public String avatarImgH;
    public String avatarImgW;
    public String characteristicTab;
    /**
     * Time values such as concernTime and latestPublishTime are plain Strings; no parsing,
     * formatting or comparison happens in this class.
     */
    public String concernTime;
    public String cover;
    public String coverImgH;
    public String coverImgW;
    /**
     * Counters are ints defaulting to 0, so an unset count cannot be told apart from a real zero.
     */
    public int feedCount;
    public int followCnt;
    public int followerCnt;
    public String introduction;
    public int isBooking;
    /**
     * isConcerned and isConcernedContrary are separate int flags; nothing keeps them consistent,
     * and no boolean helper reads them.
     */
    public int isConcerned;
    public int isConcernedContrary;
    public int laudCnt;
    /**
     * Object fields start null; getLotteryVo, getOrnamentVo and getUserRankVo return null until
     * set, so callers must check before dereferencing.
     */
    public LotteryBean lotteryVo;
    public String latestPublishTime;
    /**
     * mobile and openId are plain Strings with no format check; whatever is set is returned
     * unchanged.
     */
    public String mobile;
    public String nickName;
    public String openId;
    public int orderCount;
    /**
     * isNew is an int, not a boolean, so any value is stored as given and callers choose how to
     * read it.
     */
    public int isNew;
    public int relRoleType;
    public int relRoleId;
    /**
     * starPeas, orderCount and feedCount are independent ints; nothing derives one from another or
     * from list sizes.
     */
    public int starPeas;
    /**
     * sex is a String rather than an int code, so its value is whatever was last set.
     */
    public String sex;
    public PortraitFrameBean ornamentVo;

    /**
     * Null until set; setUserBadgeDTOList keeps the caller's list reference rather than a copy, so
     * later edits to that list are visible here.
     */
    public List<UserBadgeDTOListBean> userBadgeDTOList;

    public UserRankVoBean userRankVo;


    public String getAvatar() {
        return avatar;
    }

    public String getAvatarImgH() {
        return avatarImgH;
    }

    public String getAvatarImgW() {
        return avatarImgW;
    }

    public String getCharacteristicTab() {
        return characteristicTab;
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

    public int getFeedCount() {
        return feedCount;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public int getFollowerCnt() {
        return followerCnt;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsConcerned() {
        return isConcerned;
    }

    public int getIsConcernedContrary() {
        return isConcernedContrary;
    }


    public int getLaudCnt() {
        return laudCnt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public int getRelRoleId() {
        return relRoleId;
    }

    public int getStarPeas() {
        return starPeas;
    }

    public List<UserBadgeDTOListBean> getUserBadgeDTOList() {
        return userBadgeDTOList;
    }

    public String getSex() {
        return sex;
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

    public void setCharacteristicTab(String characteristicTab) {
        this.characteristicTab = characteristicTab;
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

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public void setFollowerCnt(int followerCnt) {
        this.followerCnt = followerCnt;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsConcerned(int isConcerned) {
        this.isConcerned = isConcerned;
    }

    public void setIsConcernedContrary(int isConcernedContrary) {
        this.isConcernedContrary = isConcernedContrary;
    }

    public void setLaudCnt(int laudCnt) {
        this.laudCnt = laudCnt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public void setStarPeas(int starPeas) {
        this.starPeas = starPeas;
    }

    public void setUserBadgeDTOList(List<UserBadgeDTOListBean> userBadgeDTOList) {
        this.userBadgeDTOList = userBadgeDTOList;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public PortraitFrameBean getOrnamentVo() {
        return ornamentVo;
    }

    public void setOrnamentVo(PortraitFrameBean ornamentVo) {
        this.ornamentVo = ornamentVo;
    }

    public String getConcernTime() {
        return concernTime;
    }

    public void setConcernTime(String concernTime) {
        this.concernTime = concernTime;
    }

    public LotteryBean getLotteryVo() {
        return lotteryVo;
    }

    public void setLotteryVo(LotteryBean lotteryVo) {
        this.lotteryVo = lotteryVo;
    }

    public UserRankVoBean getUserRankVo() {
        return userRankVo;
    }

    public void setUserRankVo(UserRankVoBean userRankVo) {
        this.userRankVo = userRankVo;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getIsBooking() {
        return isBooking;
    }

    public void setIsBooking(int isBooking) {
        this.isBooking = isBooking;
    }

    public String getLatestPublishTime() {
        return latestPublishTime;
    }

    public void setLatestPublishTime(String latestPublishTime) {
        this.latestPublishTime = latestPublishTime;
    }

    /**
     * Same fields as TopicInfoBean's UserBadgeDTOListBeanX plus isWear, but a distinct type, so
     * values must be copied field by field to move between them.
     */
    public static class UserBadgeDTOListBean {
        public String icon;
        public String id;
        public int imgH;
        public int imgW;
        public String name;
        /**
         * isWear is an int, 0 when unset; the class gives no boolean form of it.
         */
        public int isWear;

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

        public int getIsWear() {
            return isWear;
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

        public void setIsWear(int isWear) {
            this.isWear = isWear;
        }
    }


}
