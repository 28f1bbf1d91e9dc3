/*
 * Gathers the module's shared constants: storage keys, an id prefix, and groups of numeric and
 * string codes. The groups are nested interfaces, so their fields are implicitly public static
 * final and are reached as, for example, ContentConstants.Role.ROLE_1.
 */
package com.calvonor.content.repository;

public class ContentConstants {
    public static final String MODULE_NAME = "Content";
    public static final String PLATFORM_ANDROID = "ANDROID";

    public static final String USER_ID_KEY = "content_user_id";//用户ID
    public static final String USER_ROLE_TYPE_KEY = "content_user_role_type";//用户角色
    public static final String USER_OPEN_ID_KEY = "content_user_open_id";//用户openId

    public static final String APP_LQDTJ_KEY = "content_app_lqdtj";
    public static final String APP_XZJD_KEY = "content_app_xzjd";


    /**
     * The prefix ends in an underscore; for example, ID_PREFIX + "42" gives "1_42".
     */
    public static final String ID_PREFIX = "1_";

    public interface Msg {
        int MSG_CODE_1 = 1;
        int MSG_CODE_2 = 2;
    }

    public interface Role {
        int ROLE_0 = 0;
        int ROLE_1 = 1;
        int ROLE_2 = 2;
        int ROLE_3 = 3;
    }

    /**
     * These codes are strings, not ints, so comparisons must use equals rather than ==.
     */
    public interface Gender {
        String GENDER_CODE_0 = "0";
        String GENDER_CODE_1 = "1";
        String GENDER_CODE_2 = "2";
    }

    /**
     * Values are case-sensitive strings such as offLineVideo, so a caller that compares with
     * equals must match the capitalisation exactly; each constant's comment gives the page it
     * names.
     */
    public interface ConfigJumpType {
        String COMPILATION_DETAIL = "compilationDetail";//专题详情
        String ARTICLE_DETAIL = "articleDetail";//文章详情
        String CASE_DETAIL = "caseDetail";//案例详情
        String VIDEO_DETAIL = "videoDetail";//视频详情
        String OFFLINE_VIDEO = "offLineVideo";//线下实况详情
        String TOPIC_DETAIL = "topicDetail";//话题详情
        String USER_DETAIL = "userDetail";//用户详情
        String FOLLOW = "follow";//关注
        String LAUD = "laud";//点赞
        String COMMENT = "comment";//评论
        String MENTION = "mention";//提及
        String COLLECT = "collect";//点击收藏
        String ORDER_LIST = "orderList";
        String CATEGORY_DETAIL = "categoryDetail";//栏目详情
        String SEARCH_DETAIL = "searchDetail";//搜索结果
        String CASE_LIST = "caseList";//施工案例全列表
        String PIECE_PHOTO_LIST = "piecePhotoList";//现场实拍全列表
        String HOME_PAGE = "homePage";//内容首页
        String EDIT_MINE_PAGE = "editMinePage";//编辑我的主页
        String CONTENT_SEND = "contentSend";//最新发布
        String CATEGORY_PAGE = "categoryPage";//栏目
        String MAIN_MESSAGE_PAGE = "mainMessagePage";//消息中心
        String MY_PAGE = "myPage";//我的
        String SETTING_PAGE = "settingPage";//设置
        String TAG_CHOOSE_PAGE = "tagChoosePage";//选标签
        String SKIN = "skin";//皮肤
        String PORTRAIT = "portrait";//头像框
    }

    /**
     * The codes are declared out of numeric order and held as strings, so any ordering or range
     * check needs Integer.parseInt first. The codes defined here are 0, 1, 2, 5, 6 and 7.
     */
    public interface PraiseAndCollectTargetType {
        String TARGET_TYPE_5 = "5";
        String TARGET_TYPE_6 = "6";
        String TARGET_TYPE_7 = "7";
        String TARGET_TYPE_0 = "0";
        String TARGET_TYPE_1 = "1";
        String TARGET_TYPE_2 = "2";
    }
}
