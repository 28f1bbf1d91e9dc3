package com.ralbetra.im.interaction;

/**
 * IM模块接口路径
 */

public interface IMUrl {

    //登录
    String LOGIN_IM_URL = "/api/imvAccount/content/loginIm";
    //获取用户扩展信息
    String USER_EXTRA_INFO_LIST_URL = "/api/imvAccount/getUserExtraInfoList";
    //按店铺获取消息
    String MESSAGE_BY_SHOP_ID_URL = "/api/imvMessage/getMessageByShopId";
    //获取用户信息列表
    String USER_INFO_LIST_URL = "/api/imvAccount/getUserInfoList";
    //查询用户状态
    String QUERY_USER_STATUS_URL = "/api/imvAccount/queryUserStatus";
    //获取历史消息
    String MESSAGE_HISTORY_URL = "/api/imvMessage/getMessageHistory";

}
