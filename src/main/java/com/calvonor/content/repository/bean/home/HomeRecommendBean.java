/*
 * Describes one recommended feed item as a flat, mutable data bean. It holds text, ids, flags and
 * counts, a place with coordinates, dates, and media links with their sizes. It also holds the
 * author and related users, topics, a folder, a subject and goods. Every field is public and also
 * reachable through a getter and setter that read or write it directly, with no checks or
 * conversion. Reference setters store what they receive, so a shared list stays shared and null is
 * kept.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.repository.bean.FolderInfoBean;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.List;

public class HomeRecommendBean {

    /**
     * Static field of the Robust library's ChangeQuickRedirect type; it is shared by all instances
     * and is not part of a feed item's data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String description;
    public String feedId;
    /**
     * feedType and the three flag fields are plain int, so a fresh bean reads 0 for each until
     * set; no value range is checked here.
     */
    public int feedType;
    public int isChoiced;
    public int isCollect;
    public int isLaud;
    /**
     * labels is a single String rather than a list; any splitting into separate labels happens
     * outside this class.
     */
    public String labels;

    // 当前位置与地点的距离
    public String distance;

    /**
     * Place name, POI id and both coordinates are all text, so a caller must parse the coordinates
     * before using them as numbers, and a missing value stays null rather than 0.
     */
    public String place;
    public String placeLongitude;
    public String placePoiId;
    public String placeLatitude;
    /**
     * Dates are kept as unparsed text; publishDate, updateDate and createDate are each set on
     * their own, and none is derived from another.
     */
    public String publishDate;
    public String title;
    public String updateDate;
    /**
     * user and relUser are separate single references, apart from the relUsers list further down,
     * and either may be null.
     */
    public UserInfoBean user;
    public RelUserBean relUser;
    /**
     * videoId, videoStaticImgUrl and videoUrl are independent, and the still image has its own
     * videoStaticImgW and videoStaticImgH, separate from the cover sizes.
     */
    public String videoId;
    public String videoStaticImgUrl;
    public String videoUrl;
    /**
     * Counts are int and default to 0; nothing here keeps them in step with isCollect or isLaud,
     * so changing one through its setter leaves the other as it was.
     */
    public int collectCnt;
    public int commentCnt;
    public int laudCnt;
    /**
     * coverImg comes with int coverImgW and coverImgH, which default to 0; a caller deriving a
     * ratio such as 600/800 = 0.75 has to guard against an unset height of 0.
     */
    public String coverImg;
    public int coverImgH;
    public int coverImgW;
    public int videoStaticImgH;
    public int videoStaticImgW;
    public String createDate;

    /**
     * TopicListBean is the same element type used by the topic lists of HomeRecommendResource and
     * HomeRecommendWrapperBean, so entries can be passed between them unchanged.
     */
    public List<TopicListBean> topicInfo;

    public FolderInfoBean folderInfoDto;

    public SubjectInfo subjectInfo;

    /**
     * goodsListVos, relUsers and topicInfo may each be null or empty, because the class sets up no
     * default empty list.
     */
    public List<GoodBean> goodsListVos;

    // 距离文字  单位
    public String distanceStr;

    //@用戶列表
    public List<AtUserBean> relUsers;

    /**
     * The only boxed field, so it stays null until set; unboxing a null result of getIsEffective()
     * into an int throws NullPointerException.
     */
    public Integer isEffective;

    /**
     * Returns the raw distance text; distanceStr is a separate field and is not built from this
     * one.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public int getCoverImgH() {
        return coverImgH;
    }

    public void setCoverImgH(int coverImgH) {
        this.coverImgH = coverImgH;
    }

    public int getCoverImgW() {
        return coverImgW;
    }

    public void setCoverImgW(int coverImgW) {
        this.coverImgW = coverImgW;
    }

    public int getVideoStaticImgH() {
        return videoStaticImgH;
    }

    public void setVideoStaticImgH(int videoStaticImgH) {
        this.videoStaticImgH = videoStaticImgH;
    }

    public int getVideoStaticImgW() {
        return videoStaticImgW;
    }

    public void setVideoStaticImgW(int videoStaticImgW) {
        this.videoStaticImgW = videoStaticImgW;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public List<GoodBean> getGoodsListVos() {
        return goodsListVos;
    }

    public void setGoodsListVos(List<GoodBean> goodsListVos) {
        this.goodsListVos = goodsListVos;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(SubjectInfo subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public FolderInfoBean getFolderInfoDto() {
        return folderInfoDto;
    }

    public void setFolderInfoDto(FolderInfoBean folderInfoDto) {
        this.folderInfoDto = folderInfoDto;
    }

    public String getPlacePoiId() {
        return placePoiId;
    }

    public void setPlacePoiId(String placePoiId) {
        this.placePoiId = placePoiId;
    }

    public List<AtUserBean> getRelUsers() {
        return relUsers;
    }

    public void setRelUsers(List<AtUserBean> relUsers) {
        this.relUsers = relUsers;
    }

    public RelUserBean getRelUser() {
        return relUser;
    }

    public void setRelUser(RelUserBean relUser) {
        this.relUser = relUser;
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

    public int getCollectCnt() {
        return collectCnt;
    }

    public void setCollectCnt(int collectCnt) {
        this.collectCnt = collectCnt;
    }

    public List<TopicListBean> getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(List<TopicListBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

    public String getPlaceLongitude() {
        return placeLongitude;
    }

    public void setPlaceLongitude(String placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    public String getPlaceLatitude() {
        return placeLatitude;
    }

    public void setPlaceLatitude(String placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public int getIsChoiced() {
        return isChoiced;
    }

    public void setIsChoiced(int isChoiced) {
        this.isChoiced = isChoiced;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public void setIsLaud(int isLaud) {
        this.isLaud = isLaud;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoStaticImgUrl() {
        return videoStaticImgUrl;
    }

    public void setVideoStaticImgUrl(String videoStaticImgUrl) {
        this.videoStaticImgUrl = videoStaticImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(Integer isEffective) {
        this.isEffective = isEffective;
    }
}
