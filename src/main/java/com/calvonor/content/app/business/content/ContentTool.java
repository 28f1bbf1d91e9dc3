package com.calvonor.content.app.business.content;

/**
 * Names of the content (feed) types, as shown on cards and as reported to statistics.
 * Feed types: 0 图文, 1 视频, 2 案例, 3 话题, 5 文章, 6 百科, 7 图片, 9 专辑, 10 专题, 20 广告;
 * other values have no name ("").
 */
public class ContentTool {

    /**
     * The type's name, e.g. 2 gives "案例".
     */
    public static String getTypeName(int feedType) {
        switch (feedType) {
            case 0:
                return "图文";
            case 1:
                return "视频";
            case 2:
                return "案例";
            case 3:
                return "话题";
            case 5:
                return "文章";
            case 6:
                return "百科";
            case 7:
                return "图片";
            case 9:
                return "专辑";
            case 10:
                return "专题";
            case 20:
                return "广告";
            default:
                return "";
        }
    }

    /**
     * The content type reported to statistics for a feed type: its name.
     */
    public static String getContentType(int feedType) {
        return getTypeName(feedType);
    }

    public static String convertFeedType(int feedType) {
        return getTypeName(feedType);
    }

    public static String toContentType(int feedType) {
        return getTypeName(feedType);
    }

    public static String getFeedTypeName(int feedType) {
        return getTypeName(feedType);
    }

    /**
     * The label shown on a card for a content type (the same numbers as feed types).
     */
    public static String getFeedTypeStr(int contentType) {
        return getTypeName(contentType);
    }
}
