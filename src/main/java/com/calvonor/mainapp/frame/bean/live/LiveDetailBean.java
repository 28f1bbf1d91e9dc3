/*
 * Holds the full record of one live room or video: its ids, owner and shop, stream, play, share
 * and replay URLs, planned and actual times, review and recommend codes, counters, and the viewing
 * user's follow and collect state. Each field is private and reached through a getter and setter
 * pair. The pair stores or returns the value unchanged, with no checks and no derived values.
 * Codes stay raw ints and times stay longs, so callers must read their meaning.
 */
package com.calvonor.mainapp.frame.bean.live;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class LiveDetailBean extends BaseBean {
    private int id;
    /**
     * A String kept apart from the int id, so the room carries two distinct identifiers that
     * callers must not swap.
     */
    private String tRoomId; // 腾讯云ID
    private String userId;
    private String assistantId; //直播助理
    private String shopId;
    private String realName;
    private String mobilePhone;
    private String homePage; //直播间首页
    private String title;
    private String descHtml;
    /**
     * The push, play, share and replay addresses are stored independently, and none is derived
     * from another, so whoever builds the object must fill each one.
     */
    private String streamUrl; //推流地址
    private String liveUrl; //播放地址
    private String shareLiveUrl; //分享播放地址
    private String videoUrl; //回放地址
    /**
     * A raw int code with no enum or range check, so any value from the source is kept as it is.
     */
    private int status;  // 审核状态
    /**
     * An int rather than a boolean, so values other than the 1 and 0 in the comment are stored
     * without complaint.
     */
    private int canOrdered; //是否可以预约 1.已预定（刷新状态） 0.未预定
    /**
     * The planned window here and the actual start and end below are separate longs that default
     * to 0. A 0 cannot be told apart from a time that was never set.
     */
    private long estimatedStartDate; //直播预计开始时间
    private long estimatedEndDate; //直播预计结束时间
    private long startDate; //直播开始时间
    private long endDate; //直播结束时间
    private int isRecommend;  // 是否推荐 1是 0否
    private String imgBigUrl;
    private String imgSmallUrl;
    private String trailerUrl;
    /**
     * Stored as one joined string. For example, "a,b" must be split on the comma by the reader to
     * get the two tags.
     */
    private String tags; //逗号分隔
    private int roomType;
    private int contentType; //内容类型  0-表示视频 ；1-表示直播
    private String chatId; //直播间聊天会话ID
    /**
     * Defaults to 0 until set. Its accessors sit right below it rather than with the other
     * accessors.
     */
    private int userType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * The reason and message strings stay null until set, so display code must handle null as well
     * as empty text.
     */
    private String returnReason;
    private String closeReason;
    private String officialTopMsg; //官方置顶留言
    private String userTopMsg; //手动置顶留言

    /**
     * The counters are plain ints that start at 0. A setter replaces the count rather than adding
     * to it, so an increment must read the value, add to it and write it back.
     */
    private int currentOnlineNum; //当前在线用户数
    private int loveRoomNum; //当前直播间点赞数
    private int totalWatchNum; //累计观看人数
    private int userAttentionCount; //用户关注数

    public int getCurrentOnlineNum() {
        return currentOnlineNum;
    }

    public void setCurrentOnlineNum(int currentOnlineNum) {
        this.currentOnlineNum = currentOnlineNum;
    }

    //商铺信息
    private LiveShopInfoBean shopInfoBrief;

    /**
     * Returns the nested shop summary by reference, or null when none was set, since the field has
     * no initializer. Changes made through the returned object show up here.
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

    /**
     * Kept apart from isAttention and isCollect, so a pending follow or collect action can be
     * tracked without touching the stored result. Both default to false.
     */
    private boolean isAttentionProcessing;//是否正在关注
    private boolean isCollectProcessing;//是否正在收藏

    /**
     * The setter drops the is prefix, so accessor-based mapping sees a property named
     * attentionProcessing while the field is named isAttentionProcessing. The collect pair below
     * has the same split.
     */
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


    /**
     * Record times as longs that default to 0, with no unit stated in the code.
     */
    private long createDate;
    private long updateDate;
    private String userPicUrl; //操作用户头像

    /**
     * These describe the viewing user, not the room, so the same room fetched for two users can
     * carry different values.
     */
    private boolean isAttention; //操作用户是否已关注
    private boolean isCollect; //操作用户是否已收藏

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The accessors keep the field's lowercase first letter, gettRoomId and settRoomId, so the
     * property name taken from them matches the field name tRoomId.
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
     * Returns the raw code. Nothing here maps it to a boolean, so a caller decides how to treat
     * values other than 1 and 0.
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

    /**
     * Named getIsRecommend, so the property name taken from the accessor is isRecommend, the same
     * as the field, unlike the boolean pairs further down.
     */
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

    /**
     * Returns the joined string unsplit, or null if never set. Splitting and trimming are left to
     * the caller.
     */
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

    /**
     * The accessors are isAttention and setAttention, so accessor-based mapping sees a property
     * named attention, while field-based mapping sees isAttention. isCollect below splits the same
     * way.
     */
    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * A further room-related identifier, kept apart from id and tRoomId and stored as a plain
     * String that is null until set.
     */
    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
