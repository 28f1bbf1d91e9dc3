/*
 * Holds the relative endpoint paths for search, content, recommendation, comment, folder, message
 * and user requests. Each interface field is implicitly public, static and final, and each value
 * here is a string literal. That makes each one a compile-time constant that the compiler copies
 * into every class reading it, so after changing a path, recompile the callers, not just this
 * interface. No path carries a scheme or host, so each needs a base address in front of it before
 * a request can be made.
 */
package com.calvonor.content.repository.interaction.constant;

public interface ContentUrl {
    String searchUser = "/c/search/user";
    String searchSuggest = "/c/search/suggest/v2";
    String categoryInfo = "/c/content/category/getInfo";
    String caseInfo = "/c/content/case/info";
    String searchContent = "/c/search/content";
    /**
     * The plain and /v2 search paths are separate literals, and neither is derived from the other,
     * so a caller switches between them only by using the other name.
     */
    String searchContentV2 = "/c/search/content/v2";
    String searchFeedImg = "/c/search/feedImg";
    String searchHotWords = "/c/search/hotWords";
    String recommendActiveUser = "/c/content/recommend/activeUser";
    String indexConfig = "/c/content/index/getConfig";
    String userFootprintPage = "/c/content/user/footprintPage";
    String commentList = "/c/content/comment/list";
    String userFollowList = "/c/content/user/followList";
    String commentAdd = "/c/content/comment/addComment";
    String messageFollowList = "/c/content/message/followList";
    String analysisReport = "/c/content/analysis/report";
    String feedRemove = "/c/content/feed/remove";
    String ownerOrnamentDetail = "/c/content/user/ownerOrnamentDetail";
    String userToWearOrnament = "/c/content/user/toWearOrnament";
    // 注销
    String userApplyLogOff = "/c/content/user/applyForLogOff";
    String indexTriggerRes = "/c/content/index/triggerRes";
    String errorReport = "/dw/error/report";
    String feedOfflineVideos = "/c/content/feed/getOfflineVideoFeeds";
    String dataGetMany = "/c/content/data/getMany";
    String searchCase = "/c/search/case";
    String commentRemove = "/c/content/comment/removeComment";

    String recommendFeedHomePage = "/c/content/recommend/feed/homePage";
    String messagePushSwitchGet = "/c/content/message/getMessagePushSwitch";
    String recommendFeedHomePageLabel = "/c/content/recommend/feed/homePage/label";
    String messagePushSwitchSet = "/c/content/message/setMessagePushSwitch";
    String recommendByGeo = "/c/content/recommend/byGeo";
    String folderDetail = "/c/content/folder/folderDetail";
    String resourceHomePage = "/c/content/resource/homePage";
    String feedFolderDataList = "/c/content/feed/folderDataList";
    String recommendFeedFollowingPage = "/c/content/recommend/feed/followingPage";
    String folderCollectList = "/c/content/folder/collectFolderList";
    String recommendFeedCheckingList = "/c/content/recommend/feed/checkingList";
    String folderList = "/c/content/folder/folderList";
    String resourceFollowingPage = "/c/content/resource/followingPage";
    String folderRemoveData = "/c/content/folder/removeData";
    String recommendNotInterested = "/c/content/recommend/notInterested";
    String folderSortData = "/c/content/folder/sortData";
    String followingUserList = "/c/content/following/userList";

    String collectionHot = "/c/collection/hot";
    /**
     * Shares its simple name with MarketUrl.activityUserRegistration but points under /c/content
     * instead of /c/hxapp, so statically importing both and using the bare name is a compile error
     * for ambiguity.
     */
    String activityUserRegistration = "/c/content/activityForUser/dRegistration";
    String dataGetData = "/c/content/data/getData";
    String recommendByCase = "/c/content/recommend/byCase";
    String indexCity = "/c/content/index/city";
    String topicDetail = "/c/content/topic/detail";
    String searchVideo = "/c/search/video";
    String messageCount = "/c/content/message/cnt/v1";
    String feedMoreList = "/c/content/feed/moreList";
    String feedDetail = "/c/content/feed/detail";
    String recommendByArticle = "/c/content/recommend/byArticle";
    String recommendByVideo = "/c/content/recommend/byVideo";
    /**
     * Holds the same path as feedFolderDataList above, but as an independent literal, so editing
     * one of the two leaves the other on the old path.
     */
    String feedFolderDataRecords = "/c/content/feed/folderDataList";
    String indexList = "/c/content/index/list";
    String indexRes = "/c/content/index/getRes";

    // 初始化兴趣偏好标签
    String userInitPreferenceTag = "/c/content/user/initPreferenceTag";
    /**
     * Both the unversioned and the /v2 preference-tag paths stay defined, and each caller picks
     * its version by which constant it names.
     */
    String userInitPreferenceTagV2 = "/c/content/user/initPreferenceTag/v2";

    // 开通城市
    String cityList = "/c/content/city/list";

    String searchTopic = "/c/search/topic";

    String searchCollectionBrief = "/c/search/collection/content/brief";
    String searchCollectionDetail = "/c/search/collection/content/detail";

}
