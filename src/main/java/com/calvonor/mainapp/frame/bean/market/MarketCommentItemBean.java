/*
 * Holds one comment: ids, the author's name and avatar, the text, a like count, picture and video
 * addresses, an advert flag and a picture-count code. toString lists every field in declaration
 * order for logging. The public fields and the plain getters and setters share the same state.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 描述：评论
 */
public class MarketCommentItemBean extends BaseBean {

    public String advertId;//广告ID
    public String id; //唯一id
    public String objId; //品牌id
    public String userNickName; //用户名称
    public String userAvatar; //用户头像
    public String picture; //图片
    public String reviewContent; //评论内容
    public int likedCount; //点赞次数
    public String video; //视频
    public String videoCover; //视频封面
    /**
     * A boolean read through isAdvertStatus(). It is not tied to advertId, so either one can be
     * set without the other.
     */
    public boolean advertStatus;

    /**
     * Held as text, so compare it with equals rather than by parsing it. Null counts the same as
     * an empty value.
     */
    public String picSize;//图片大小，空或1：一张，2：两张，3：多张 '


    /**
     * Builds the text by concatenation, so a null field prints as null inside its quotes. For
     * example, a null advertId gives advertId='null'. likedCount and advertStatus print without
     * quotes.
     */
    @Override
    public String toString() {
        return "MarketCommentItemBean{" +
                "advertId='" + advertId + '\'' +
                ", id='" + id + '\'' +
                ", objId='" + objId + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", picture='" + picture + '\'' +
                ", reviewContent='" + reviewContent + '\'' +
                ", likedCount=" + likedCount +
                ", video='" + video + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", advertStatus=" + advertStatus +
                ", picSize='" + picSize + '\'' +
                '}';
    }

    /**
     * Returns the advert id string. It can be null even when advertStatus is true.
     */
    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public boolean isAdvertStatus() {
        return advertStatus;
    }

    public void setAdvertStatus(boolean advertStatus) {
        this.advertStatus = advertStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    /**
     * Reads 0 when unassigned, so 0 can't tell "no likes" apart from "not loaded".
     */
    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    /**
     * Returns the video address, which may be null when the item has only pictures.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getPicSize() {
        return picSize;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }
}
