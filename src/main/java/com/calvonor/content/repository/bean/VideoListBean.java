/*
 * Holds one video entry as a mutable bean extending BaseBean. It covers identifiers, media
 * addresses, counters, int flags, place data, and nested objects for folder, mentioned users,
 * goods, topics and users. Each getter and setter reads or writes its public field directly with
 * no checks or conversions, so a value comes back exactly as it was set. Ints start at 0 and
 * references at null.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.List;

public class VideoListBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String videoId;
    public String videoUrl;
    public String videoStaticImgUrl;
    /**
     * The cover image height and width are Strings, unlike the int sizes in the other beans.
     * Turning them into numbers is left to callers.
     */
    public String videoStaticImgH;
    public String videoStaticImgW;
    public String title;
    /**
     * The counters accept any int, including negatives. Nothing here keeps laudCnt in step with
     * isLaud or collectCnt in step with isCollect.
     */
    public int laudCnt;
    public int commentCnt;
    /**
     * isLaud, isChoiced and isCollect are int flags with no meaning assigned to their values in
     * this class.
     */
    public int isLaud;
    public int isChoiced;
    public int collectCnt;
    public int isCollect;
    /**
     * videoTime is a plain int whose unit is not fixed by this class.
     */
    public int videoTime;
    /**
     * labels is one String. No splitting or parsing into separate labels happens here.
     */
    public String labels;
    public String shareFailMsg;
    public FolderInfoBean folderInfoDto;
    public int openStatus;
    public List<AtUserBean> atUsers;
    public List<GoodBean> goodsListVos;
    public List<TopicTagBean> topicInfo;
    /**
     * relUser and user below are two distinct RelUserBean fields. Setting one never changes the
     * other.
     */
    public RelUserBean relUser;
    public String placePoiId;
    public String place;
    /**
     * Latitude and longitude are kept as text, with no parsing or range check.
     */
    public String placeLatitude;
    public String placeLongitude;
    public String feedId;
    /**
     * checkStatus and openStatus are stored uninterpreted, and no method here branches on them.
     */
    public int checkStatus;
    public String description;
    public RelUserBean user;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoStaticImgUrl() {
        return videoStaticImgUrl;
    }

    public void setVideoStaticImgUrl(String videoStaticImgUrl) {
        this.videoStaticImgUrl = videoStaticImgUrl;
    }

    public String getVideoStaticImgH() {
        return videoStaticImgH;
    }

    public void setVideoStaticImgH(String videoStaticImgH) {
        this.videoStaticImgH = videoStaticImgH;
    }

    public String getVideoStaticImgW() {
        return videoStaticImgW;
    }

    public void setVideoStaticImgW(String videoStaticImgW) {
        this.videoStaticImgW = videoStaticImgW;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public void setLaudCnt(int laudCnt) {
        this.laudCnt = laudCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public void setIsLaud(int isLaud) {
        this.isLaud = isLaud;
    }

    public int getIsChoiced() {
        return isChoiced;
    }

    public void setIsChoiced(int isChoiced) {
        this.isChoiced = isChoiced;
    }

    public int getCollectCnt() {
        return collectCnt;
    }

    public void setCollectCnt(int collectCnt) {
        this.collectCnt = collectCnt;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }


    /**
     * Returns the stored list itself rather than a copy, so changes made through it appear in this
     * bean.
     */
    public List<AtUserBean> getAtUsers() {
        return atUsers;
    }

    /**
     * Keeps the given reference unchanged and accepts null, so later readers must allow for a
     * missing list.
     */
    public void setAtUsers(List<AtUserBean> atUsers) {
        this.atUsers = atUsers;
    }

    public List<GoodBean> getGoodsListVos() {
        return goodsListVos;
    }

    public void setGoodsListVos(List<GoodBean> goodsListVos) {
        this.goodsListVos = goodsListVos;
    }

    public List<TopicTagBean> getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(List<TopicTagBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

    public RelUserBean getRelUser() {
        return relUser;
    }

    public void setRelUser(RelUserBean relUser) {
        this.relUser = relUser;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public FolderInfoBean getFolderInfoDto() {
        return folderInfoDto;
    }

    public void setFolderInfoDto(FolderInfoBean folderInfoDto) {
        this.folderInfoDto = folderInfoDto;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getPlacePoiId() {
        return placePoiId;
    }

    public void setPlacePoiId(String placePoiId) {
        this.placePoiId = placePoiId;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlaceLatitude() {
        return placeLatitude;
    }

    public void setPlaceLatitude(String placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public String getPlaceLongitude() {
        return placeLongitude;
    }

    public void setPlaceLongitude(String placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getShareFailMsg() {
        return shareFailMsg;
    }

    public void setShareFailMsg(String shareFailMsg) {
        this.shareFailMsg = shareFailMsg;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public RelUserBean getUser() {
        return user;
    }

    public void setUser(RelUserBean user) {
        this.user = user;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
