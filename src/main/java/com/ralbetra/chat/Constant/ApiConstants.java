/*
 * Holds the chat module's shared strings: keys, local storage paths and server endpoint URLs. Most
 * URL bases and the app key are fetched from the chat IM URL listener held by ChatListenerManager
 * while the class initializes. That listener must therefore be set up before any field here is
 * first read, and later changes to it are not seen. Endpoint URLs are then built by appending
 * fixed paths to those bases. APPKEY is the only non-final field and acts as global mutable state.
 */
package com.ralbetra.chat.Constant;

import android.os.Environment;

import com.ralbetra.chat.listener.ChatListenerManager;

public class ApiConstants {

    public static final String IM_MAIN_APP_PACKAGE_NAME = "com.calvonor.mainapp";

    /**
     * Built by appending a dotted suffix to the package string, so a change to that string changes
     * both values.
     */
    public static final String IM_ENTER_APPOINT_DESIGNER_ACTIVITY = IM_MAIN_APP_PACKAGE_NAME + ".business.main.appointment.designer.DesignerAppointEnterActivity";
    public static final String IM_HTML_ACTIVITY = IM_MAIN_APP_PACKAGE_NAME + ".business.webview.HtmlActivity";

    public final static class Html {
        public final static String URL = "url";
        public final static String WEB_URL = "web_url";
        public final static String TITLE = "title";
        public final static String HEADER = "header";
        public final static String NO_TITLE = "no_title";
        public final static String SHARE = "share";

        public final static String ENABLE_REFRESH = "enable_refresh";
        public final static String HAS_CLOSE = "has_close";

        public final static String REFRESH = "refresh";

        public final static String TAG = "tag";

        public final static String SHARE_CONTENT = "shareContent";
    }

    /**
     * Evaluated once at class load. Each derived path below ends with a slash so file names can be
     * appended directly; for example, IMAGE_CACHE is SD_PATH + "/charge/cache/img/".
     */
    public final static String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String ROOT = SD_PATH + "/charge/";
    public static final String CachePATH = ROOT + "cache/";
    public static final String IMAGE_CACHE = CachePATH + "img/";

    /**
     * Keeps the value read from imKey() at class load, even after APPKEY, which starts equal to
     * it, is reassigned.
     */
    public static final String DEFAULT_APPKEY = ChatListenerManager.getInstance().getChatIMUrlListener().imKey();

    /**
     * Not final: any code may overwrite it, and every reader sees the latest assignment.
     */
    public static String APPKEY = DEFAULT_APPKEY;
    /**
     * Must be declared above the endpoint fields that concatenate it, because static fields
     * initialize in textual order.
     */
    public static final String IM_BASE_URL = ChatListenerManager.getInstance().getChatIMUrlListener().imBaseUrl();
    public static final String HTML_BASE_URL = ChatListenerManager.getInstance().getChatIMUrlListener().htmlBaseUrl();
    /**
     * Base for the like endpoints below, while IM_USER_CENTER_URL is the base for the collection
     * endpoints.
     */
    public static final String IM_USER_CENTER_COMMENT_URL = ChatListenerManager.getInstance().getChatIMUrlListener().user_center_comment_url();
    public static final String IM_USER_CENTER_URL = ChatListenerManager.getInstance().getChatIMUrlListener().user_center_url();
    public static final String IM_UPDATE_URL = ChatListenerManager.getInstance().getChatIMUrlListener().imUpdateUrl();
    public static final String QUERYUSERSTATUS = ChatListenerManager.getInstance().getChatIMUrlListener().queryUserStatusUrl();
    public static final String GETUSERINFOLIST = ChatListenerManager.getInstance().getChatIMUrlListener().getUserInfoListUrl();


    public static final String HTML_RECOMMEND_GOODS = ChatListenerManager.getInstance().getChatIMUrlListener().htmlRecommendGoodsUrl();


    public static final String IM_URL_GETIMID = ChatListenerManager.getInstance().getChatIMUrlListener().im_url_getimid();


    //检查升级
    public static final String APP_IM_UPDATE_URL = ChatListenerManager.getInstance().getChatIMUrlListener().app_im_update_url();

    //IM登录绑定
    public static final String IM_LOGIN = IM_BASE_URL + "/api/imAccount/loginIm";

    //退出IM登录
    public static final String IM_LOGOUT = IM_BASE_URL + "/api/imAccount/logoutIm";

    //发送问候回复和问题的IM消息
    public static final String SEND_GREETING_REPLY_AND_QUESTION = IM_BASE_URL + "/api/imSysMessage/sendGreetingReplyAndQuestion";

    //系统发送用户喜欢提醒的IM消息
    public static final String SEND_USER_LIKE_REMINDER = IM_BASE_URL + "/api/imSysMessage/sendUserLikeReminder";

    //查询客户的专属顾问
    public static final String GET_DESIGNER_AGENT = IM_BASE_URL + "/api/imDesignerAgent/getDesignerAgent";

    //获取或注册IM账号
    public static final String GET_OR_REGISTER_IM = IM_BASE_URL + "/api/imAccount/getOrRegisterIm";


    //点赞
    public static final String LIKE = IM_USER_CENTER_COMMENT_URL + "/review/common/praise";
    //获取点赞数
    public static final String LIKE_COUNT = IM_USER_CENTER_COMMENT_URL + "/review/common/likedCount";
    //添加商品收藏
    public static final String ADD_COLLECTION = IM_USER_CENTER_URL + "/userCollection/addUserCollection";
    //取消收藏
    public static final String CANCEL_COLLECTION = IM_USER_CENTER_URL + "/userCollection/cancelUserCollection";
    //判断商品是否被收藏
    public static final String IS_COLLECTION = IM_USER_CENTER_URL + "/userCollection/IsItemCollectioned";

}
