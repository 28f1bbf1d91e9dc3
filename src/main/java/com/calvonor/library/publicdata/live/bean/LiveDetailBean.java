/*
 * Holds one live room's detail record as public fields, most of them also reachable through plain
 * getters and setters that only read or assign the field. It nests a LiveShopInfoBean in
 * shopInfoBrief and two lists: goodsList of GoodsListBean and pocCouponList of LiveCouponBean.
 * Unset fields keep Java defaults, which are null for Strings, lists and the shop object, 0 for
 * numbers and false for booleans, so callers check references for null before use. Because the
 * fields are public, assigning one directly has the same effect as calling its setter.
 */
package com.calvonor.library.publicdata.live.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.publicdata.app.bean.GoodsListBean;

import java.util.List;

/**
 * describe:直播间详情
 */
public class LiveDetailBean extends BaseBean{

    /**
     * Static, so one value is shared by every instance instead of each bean holding its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String anchorSaid;
    public String assistantId;
    /**
     * An int rather than a boolean, so any code value is stored unchanged; setCanFollowed does no
     * range check, and the same holds for canOrdered.
     */
    public int canFollowed;
    public int canOrdered;
    public String chatId;
    /**
     * Time fields here are longs kept exactly as set. The bean does no unit conversion or ordering
     * check, so an endDate earlier than startDate is stored as given, and the same goes for the
     * estimated and update dates.
     */
    public long createDate;
    public String closeReason;
    public int contentType;
    /**
     * A call such as setCurrentOnlineNum(-1) stores -1 as is; no clamping to zero happens here.
     */
    public int currentOnlineNum;
    public String designerId;
    /**
     * Raw HTML text kept as a String; nothing in this bean escapes or parses it.
     */
    public String descHtml;
    public long endDate;
    public long estimatedEndDate;
    public long estimatedStartDate;
    /**
     * Holds the caller's list object itself: setGoodsList stores the reference and getGoodsList
     * returns it, so an item added through either reference shows up in the bean.
     */
    public List<GoodsListBean> goodsList;
    public String homePage;
    public int id;
    public String imgSmallUrl;
    public String imgBigUrl;
    /**
     * Because of the is prefix, JavaBeans introspection of isAttention() and setAttention(boolean)
     * yields the property name attention, while the field itself is named isAttention. A mapper
     * that works from fields and one that works from accessors therefore see different names. The
     * same applies to isCollect, isReservation and the two Processing flags.
     */
    public boolean isAttention;
    /**
     * Independent of isAttention: setting either flag leaves the other as it was.
     */
    public boolean isAttentionProcessing;
    public boolean isCollect;
    public boolean isCollectProcessing;
    public boolean isReservation;
    /**
     * Unlike the boolean is-prefixed fields, this is an int with getIsRecommend and
     * setIsRecommend, so its accessor property name stays isRecommend.
     */
    public int isRecommend;
    public int liveRoomType;
    public String liveUrl;
    public String mobilePhone;
    public String officialTopMsg;
    public int loveRoomNum;
    public String realName;
    public int roomType;
    /**
     * A String here, while LiveShopInfoBean.shopId is an int. Matching this value against
     * shopInfoBrief.shopId therefore needs a conversion; for example, String.valueOf(42) gives
     * "42".
     */
    public String shopId;
    public LiveShopInfoBean shopInfoBrief;
    public String shareLiveUrl;
    public String streamUrl;
    /**
     * Kept as a String, although the other counts are ints. It has a getter but no setter, so it
     * is written through the public field and must be parsed before any arithmetic.
     */
    public String subscribeNum;
    public String tRoomId;
    public long startDate;
    public int status;
    public int totalWatchNum;
    public String tags;
    public String title;
    public long updateDate;
    public String userTopMsg;
    /**
     * Two separate fields: this int has getUserAttentionCount and setUserAttentionCount, while the
     * String userAttentionCoun below has no accessors and is reached only as a public field.
     * Setting one does not change the other.
     */
    public int userAttentionCount;
    public String userAttentionCoun;
    public String userId;
    public String userPicUrl;
    public int userType;
    public String returnReason;
    public String videoUrl;
    /**
     * A single String, not a java.util.List like goodsList, and the bean does no splitting; tags
     * is likewise one String.
     */
    public String videoUrlList;
    public String trailerUrl;

    /**
     * Same reference handling as goodsList: setPocCouponList stores the given list, and
     * getPocCouponList hands back that same object, or null if none was set.
     */
    public List<LiveCouponBean> pocCouponList;

    public String getAnchorSaid() {
        return anchorSaid;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public int getCanFollowed() {
        return canFollowed;
    }

    public int getCanOrdered() {
        return canOrdered;
    }

    public String getChatId() {
        return chatId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCurrentOnlineNum() {
        return currentOnlineNum;
    }

    public String getDesignerId() {
        return designerId;
    }

    public String getDescHtml() {
        return descHtml;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getEstimatedEndDate() {
        return estimatedEndDate;
    }

    public long getEstimatedStartDate() {
        return estimatedStartDate;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getHomePage() {
        return homePage;
    }

    public int getId() {
        return id;
    }

    public String getImgSmallUrl() {
        return imgSmallUrl;
    }

    public String getImgBigUrl() {
        return imgBigUrl;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }
    public int getLiveRoomType() {
        return liveRoomType;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getOfficialTopMsg() {
        return officialTopMsg;
    }

    public int getLoveRoomNum() {
        return loveRoomNum;
    }

    public String getRealName() {
        return realName;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getShopId() {
        return shopId;
    }

    public LiveShopInfoBean getShopInfoBrief() {
        return shopInfoBrief;
    }

    public String getShareLiveUrl() {
        return shareLiveUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalWatchNum() {
        return totalWatchNum;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserAttentionCount() {
        return userAttentionCount;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    public String getUserTopMsg() {
        return userTopMsg;
    }

    public List<LiveCouponBean> getPocCouponList() {
        return pocCouponList;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isAttentionProcessing() {
        return isAttentionProcessing;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isCollectProcessing() {
        return isCollectProcessing;
    }

    public boolean isReservation() {
        return isReservation;
    }

    public void setAnchorSaid(String anchorSaid) {
        this.anchorSaid = anchorSaid;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    /**
     * Assigns without this because the parameter name attention differs from the field name
     * isAttention.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setAttentionProcessing(boolean attentionProcessing) {
        isAttentionProcessing = attentionProcessing;
    }

    public void setCanFollowed(int canFollowed) {
        this.canFollowed = canFollowed;
    }

    public void setCanOrdered(int canOrdered) {
        this.canOrdered = canOrdered;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectProcessing(boolean collectProcessing) {
        isCollectProcessing = collectProcessing;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCurrentOnlineNum(int currentOnlineNum) {
        this.currentOnlineNum = currentOnlineNum;
    }

    public void setDescHtml(String descHtml) {
        this.descHtml = descHtml;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEstimatedEndDate(long estimatedEndDate) {
        this.estimatedEndDate = estimatedEndDate;
    }

    public void setEstimatedStartDate(long estimatedStartDate) {
        this.estimatedStartDate = estimatedStartDate;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgBigUrl(String imgBigUrl) {
        this.imgBigUrl = imgBigUrl;
    }

    public void setImgSmallUrl(String imgSmallUrl) {
        this.imgSmallUrl = imgSmallUrl;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLiveRoomType(int liveRoomType) {
        this.liveRoomType = liveRoomType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setOfficialTopMsg(String officialTopMsg) {
        this.officialTopMsg = officialTopMsg;
    }

    public void setLoveRoomNum(int loveRoomNum) {
        this.loveRoomNum = loveRoomNum;
    }

    public void setPocCouponList(List<LiveCouponBean> pocCouponList) {
        this.pocCouponList = pocCouponList;
    }

    public void setReservation(boolean reservation) {
        isReservation = reservation;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setShareLiveUrl(String shareLiveUrl) {
        this.shareLiveUrl = shareLiveUrl;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopInfoBrief(LiveShopInfoBean shopInfoBrief) {
        this.shopInfoBrief = shopInfoBrief;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Stores any int; the bean does not map status values to states.
     */
    public void setStatus(int status) {
        this.status = status;
    }
    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setTotalWatchNum(int totalWatchNum) {
        this.totalWatchNum = totalWatchNum;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserAttentionCount(int userAttentionCount) {
        this.userAttentionCount = userAttentionCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public void setUserTopMsg(String userTopMsg) {
        this.userTopMsg = userTopMsg;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * The accessors are gettRoomId and settRoomId. JavaBeans decapitalization turns the suffix
     * tRoomId into the property name tRoomId, which matches the field, whereas getTRoomId would
     * yield TRoomId because its first two letters are capitals.
     */
    public String gettRoomId() {
        return tRoomId;
    }

    public void settRoomId(String tRoomId) {
        this.tRoomId = tRoomId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(String videoUrlList) {
        this.videoUrlList = videoUrlList;
    }
}
