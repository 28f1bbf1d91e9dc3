/*
 * Holds the full description of one live room: identity and owner ids, presentation text and
 * images, status and type codes, planned and actual times, playback and push addresses, viewer
 * counters, the viewer's own follow, reservation and favourite flags, and nested shop info, goods
 * and coupons. Fields are private and their accessors only read or assign them, so the class adds
 * no checks and keeps no derived state. Primitive fields read 0 or false and object fields read
 * null until something sets them.
 */
package com.ralbetra.publicdata.live.bean;

import com.ralbetra.publicdata.app.bean.GoodsListBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class LiveDetailBean extends BaseBean {
    private int id;
    private String tRoomId;
    private String title;
    private String shopId;
    private String assistantId;
    private String userId;
    private String designerId;
    private String descHtml;
    /**
     * An unset bean reads 0, which is none of the listed codes 2, 4 or 5, so a switch over those
     * codes lands in its default case.
     */
    private int status;//直播状态;2:直播中4:未开播5:已结束
    private int isRecommend;
    private String imgBigUrl;
    private String imgSmallUrl;
    private String trailerUrl;
    private String tags;
    /**
     * An unset bean reads 0, the same value the comment gives for platform live, so a missing
     * value can't be told apart from it.
     */
    private int contentType;// 0,平台直播 1, 商户直播
    private String returnReason;//审核不通过原因
    private String closeReason;//关闭直播原因
    private String officialTopMsg;//平台置顶公告
    private String userTopMsg;//用户置顶公告
    private int loveRoomNum;//最终点赞数
    private int totalWatchNum;//累计观看人数
    /**
     * These six timestamps are primitive longs, so an absent value reads 0 rather than null; the
     * estimated pair sits beside the actual startDate/endDate pair and nothing here keeps them in
     * order.
     */
    private long createDate;
    private long updateDate;
    private long startDate;
    private long endDate;
    private long estimatedStartDate;
    private long estimatedEndDate;
    private String videoUrl;
    private String liveUrl;
    private String streamUrl;//推流地址
    private String userPicUrl;
    /**
     * Kept as a String, unlike the int counters around it, and given only a getter below, so no
     * setter in this class changes it.
     */
    private String subscribeNum;//预约人数
    /**
     * These three flags use the JavaBean boolean pattern: the accessors are
     * isAttention/setAttention and the like, so bean-based tools see properties named attention,
     * reservation and collect while the fields keep the is prefix.
     */
    private boolean isAttention;
    private boolean isReservation;
    private boolean isCollect;
    private String chatId;//环信群组id
    /**
     * An unset bean reads 0, outside the listed values 1 and 2.
     */
    private int roomType;//直播间类型：1.普通直播间 2.vip直播间
    private String shareLiveUrl;//直播分享链接
    private int canFollowed;//能否关注
    private int userType;//用户类型:3:新媒体用户 4:晒玩家
    private int currentOnlineNum;
    /**
     * Nested shop summary; null until set, so callers reading its public fields must check it
     * first.
     */
    private LiveShopInfoBean shopInfoBrief;
    private int userAttentionCount;//用户关注数
    private int canOrdered;//能否预约
    /**
     * Same accessor pattern as the flags above: the properties seen through the accessors are
     * attentionProcessing and collectProcessing.
     */
    private boolean isAttentionProcessing; // 是否在处理关注
    private boolean isCollectProcessing; // 是否在收藏处理
    private String anchorSaid;
    /**
     * An unset bean reads 0, outside the listed values 1 and 2.
     */
    private int liveRoomType; //1为视频,2为图文
    /**
     * Held as one String rather than a List; this class does no splitting, so any parsing of its
     * entries happens in the caller.
     */
    private String videoUrlList; // 视频播放列表

    /**
     * The coupon and goods lists are stored by reference: setPocCouponList and setGoodsList assign
     * the given list and the getters return that same object, so changes a caller makes to it show
     * up in this bean and in anyone else holding it.
     */
    private List<LiveCouponBean> pocCouponList;
    private String realName;
    private String mobilePhone;
    private String homePage;
    private String userAttentionCoun;
    private List<GoodsListBean> goodsList;

    public int getLiveRoomType() {
        return liveRoomType;
    }

    public void setLiveRoomType(int liveRoomType) {
        this.liveRoomType = liveRoomType;
    }

    public String getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(String videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCurrentOnlineNum() {
        return currentOnlineNum;
    }

    public void setCurrentOnlineNum(int currentOnlineNum) {
        this.currentOnlineNum = currentOnlineNum;
    }

    /**
     * Returns the stored reference itself, not a copy, so writes to the returned bean's public
     * fields change this room's shop info.
     */
    public LiveShopInfoBean getShopInfoBrief() {
        return shopInfoBrief;
    }

    public void setShopInfoBrief(LiveShopInfoBean shopInfoBrief) {
        this.shopInfoBrief = shopInfoBrief;
    }

    public int getUserAttentionCount() {
        return userAttentionCount;
    }

    public void setUserAttentionCount(int userAttentionCount) {
        this.userAttentionCount = userAttentionCount;
    }

    public boolean isAttentionProcessing() {
        return isAttentionProcessing;
    }

    public void setAttentionProcessing(boolean attentionProcessing) {
        isAttentionProcessing = attentionProcessing;
    }

    public boolean isCollectProcessing() {
        return isCollectProcessing;
    }

    public void setCollectProcessing(boolean collectProcessing) {
        isCollectProcessing = collectProcessing;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    /**
     * Numeric id of the room, separate from the String tRoomId and chatId; an unset bean reads 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The accessor pair keeps the field's lowercase t right after get/set, giving gettRoomId and
     * settRoomId rather than getTRoomId.
     */
    public String gettRoomId() {
        return tRoomId;
    }

    public void settRoomId(String tRoomId) {
        this.tRoomId = tRoomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDesignerId() {
        return designerId;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescHtml() {
        return descHtml;
    }

    public void setDescHtml(String descHtml) {
        this.descHtml = descHtml;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getShareLiveUrl() {
        return shareLiveUrl;
    }

    public void setShareLiveUrl(String shareLiveUrl) {
        this.shareLiveUrl = shareLiveUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the raw int flag; this class gives its values no meaning, and an unset bean reads 0.
     */
    public int getCanOrdered() {
        return canOrdered;
    }

    public void setCanOrdered(int canOrdered) {
        this.canOrdered = canOrdered;
    }

    public long getEstimatedStartDate() {
        return estimatedStartDate;
    }

    public void setEstimatedStartDate(long estimatedStartDate) {
        this.estimatedStartDate = estimatedStartDate;
    }

    public long getEstimatedEndDate() {
        return estimatedEndDate;
    }

    public void setEstimatedEndDate(long estimatedEndDate) {
        this.estimatedEndDate = estimatedEndDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getImgBigUrl() {
        return imgBigUrl;
    }

    public void setImgBigUrl(String imgBigUrl) {
        this.imgBigUrl = imgBigUrl;
    }

    public String getImgSmallUrl() {
        return imgSmallUrl;
    }

    public void setImgSmallUrl(String imgSmallUrl) {
        this.imgSmallUrl = imgSmallUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public String getOfficialTopMsg() {
        return officialTopMsg;
    }

    public void setOfficialTopMsg(String officialTopMsg) {
        this.officialTopMsg = officialTopMsg;
    }

    public String getUserTopMsg() {
        return userTopMsg;
    }

    public void setUserTopMsg(String userTopMsg) {
        this.userTopMsg = userTopMsg;
    }

    public int getLoveRoomNum() {
        return loveRoomNum;
    }

    public void setLoveRoomNum(int loveRoomNum) {
        this.loveRoomNum = loveRoomNum;
    }

    public int getTotalWatchNum() {
        return totalWatchNum;
    }

    public void setTotalWatchNum(int totalWatchNum) {
        this.totalWatchNum = totalWatchNum;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public boolean isAttention() {
        return isAttention;
    }

    /**
     * Only changes the stored flag; it leaves isAttentionProcessing and userAttentionCount
     * untouched, so callers updating follow state must change those themselves.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isReservation() {
        return isReservation;
    }

    public void setReservation(boolean reservation) {
        isReservation = reservation;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Like setAttention, changes only isCollect, not isCollectProcessing.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getCanFollowed() {
        return canFollowed;
    }

    public void setCanFollowed(int canFollowed) {
        this.canFollowed = canFollowed;
    }

    public String getAnchorSaid() {
        return anchorSaid;
    }

    public void setAnchorSaid(String anchorSaid) {
        this.anchorSaid = anchorSaid;
    }

    /**
     * Returns null until setGoodsList is called, so an unset list and an empty one are different
     * states here.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<LiveCouponBean> getPocCouponList() {
        return pocCouponList;
    }

    public void setPocCouponList(List<LiveCouponBean> pocCouponList) {
        this.pocCouponList = pocCouponList;
    }
}
