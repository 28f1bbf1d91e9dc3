package com.ralbetra.chat.listener;

/**
 * 主要提供IM相关所需要的URL
 */
public interface ChatIMUrlListener {
    //IM接口根url

    String imBaseUrl();
    //获取用户IM ID 接口
    String im_url_getimid();

    //获取im 秘钥
    String imKey();

    // IM历史消息分页URL
    String imUpdateUrl();

    //app 历史消息分页URL
    String app_im_update_url();

    //获取用户信息
    public String getUserInfoListUrl();

    /**
     * These getters carry no description. Nothing here says whether null or empty strings may be
     * returned.
     */
    String user_center_url();

    String queryUserStatusUrl();

    //H5 入口基本url
    String htmlBaseUrl();

    String htmlRecommendGoodsUrl();

    String user_center_comment_url();
}
