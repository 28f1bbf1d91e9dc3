/*
 * Adds keys for cached content, user state and switches to those inherited from BaseLocalKey, so
 * code holding this interface reaches both sets through one type. None of the keys declared here
 * use PREFIX. X_AUTH_TOKEN_LEGACY ("x_auth_token") differs from the inherited X_AUTH_TOKEN
 * ("x-auth-token") only in its separator, so the two address separate entries. DataReportControl
 * reads TEMP_OPEN_ID only when the inherited OPEN_ID value is empty. Keys noted as lists, such as
 * HOME_CLASSIFY_SEARCH_HISTORY, suit LocalProfile.putList and getList, which keep a List<String>
 * as one JSON array string.
 */
package com.mmall.jz.repository.framework.local;

/**
 * 存储一些内容使用
 */
public interface ContentSpKey extends BaseLocalKey {
    /**
     * 用户token
     */
    String ACCESS_TOKEN = "access-token";

    /**
     * 当前登录用户信息。
     */
    String CURRENT_USER_INFO = "current_user_info";

    /**
     * 当前用户手机号
     */
    String USER_MOBILE = "user_mobile";

    /**
     * 用户未登录状态下创建的openid, 用作未登录用户统计
     */
    String TEMP_OPEN_ID = "temp_open_id";

    /**
     * 记录当前用户角色
     */
    String CURRENT_USER_ROLE = "current_user_role";

    /**
     * 应用启动标识
     */
    String IS_LAUNCHED_APP = "is_launched_app";

    /**
     * 关键字搜索
     */
    String KEY_HISTORY = "key_history";


    /**
     * Like every key here, renaming the string leaves values already saved under the old name
     * unread.
     */
    String APP_CONFIG = "app_config";

    /**
     * 首页显示了筛选引导气泡
     * true: 显示了，不再显示
     */
    String IS_SHOWED_GUIDE_TAG = "is_showed_guide_tag";

    /**
     * 记录UA
     */
    String CONTENT_USER_AGENT = "content_user_agent";

    String CONTENT_DEVICE_MAC = "content_device_mac";

    /**
     * 用户token
     */
    String X_AUTH_TOKEN_LEGACY = "x_auth_token";

    /**
     * 用户昵称
     */
    String USER_NICK_NAME = "user_nick_name";

    /**
     * 定位页获取到的所有位置数据
     */
    String LOCATION_LIST_ALL = "location_list_all";


    /**
     * 首页新手引导气泡是否显示
     */
    String HOME_NEW_GUIDE_VIEW_SHOWN = "home_new_guide_view_shown";

    /**
     * 启动页是否完成显示隐私协议
     */
    String LAUNCHER_SHOWN_POLICY_DIALOG = "launcher_shown_policy_dialog";

    String USER_PORTRAIT_FRAME = "user_portrait_frame";

    /**
     * 推送开关
     */
    String PUSH_SWITCH_STATUS = "push_switch_status";

    /**
     * 视频转码配置列表
     */
    String MEDIA_TRANSCODE_CONFIGS = "media_transcode_configs";

    /**
     * 缩图配置列表
     */
    String PUBLISH_IMAGE_CONFIGS = "publish_image_configs";

    /**
     * 记录分类页搜索历史缓存 List<String>
     */
    String HOME_CLASSIFY_SEARCH_HISTORY = "home_classify_search_history";

    /**
     * 记录分类页搜索历史缓存
     */
    String HOME_CLASSIFY_SEARCH_HISTORY_NEW = "home_classify_search_history_new";

    /**
     * 偏好标签
     */
    String PREFERENCE_TAG = "preference_tag";

    /**
     * 私信通知栏消息的开关
     */
    String IM_NOTIFICATION_SWITCH = "im_notification_switch";

    /**
     * 帖子推荐标签
     */
    String CACHE_RECOMMEND_TAGS = "cache_recommend_tags";

    /**
     * 帖子推荐列表
     */
    String CACHE_RECOMMEND_LIST = "cache_recommend_list";

    /**
     * 首页存放的集市列表
     */
    String MARKET_INFO_LIST = "market_info_list";
}
