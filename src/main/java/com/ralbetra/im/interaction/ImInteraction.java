package com.ralbetra.im.interaction;

import com.ralbetra.im.bean.ChatLogBean;
import com.ralbetra.im.bean.IMUserBean;
import com.ralbetra.im.bean.ImInfo;
import com.ralbetra.im.bean.UserInfoBean;
import com.ralbetra.im.bean.UserStatusBean;
import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryJson;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;

import java.util.List;
import java.util.Map;

/**
 * im交互
 */
@Server("https://im.shop.example")
public interface ImInteraction {

    /**
     * 登录
     *
     * @param queryTag
     * @param userId    请求参数
     * @param bodyClass
     * @param callback
     */
    @RequestMapping(value = IMUrl.LOGIN_IM_URL,
            type = ResultType.BEAN,
            method = RequestMethod.GET)
    void loginIm(@QueryTag Object queryTag,
                 @QueryMap Map<String, String> userId,
                 @QueryClass Class<?> bodyClass,
                 @QueryCallBack ICallback<ImInfo> callback);

    /**
     * 按店铺获取消息记录
     *
     * @param queryTag
     * @param json
     * @param bodyClass
     * @param callback
     */
    @RequestMapping(value = IMUrl.MESSAGE_BY_SHOP_ID_URL,
            type = ResultType.LIST_BEAN, method = RequestMethod.POST)
    void getMessageByShopId(@QueryTag Object queryTag,
                            @QueryJson JsonObject json,
                            @QueryClass Class<ChatLogBean> bodyClass,
                            @QueryCallBack ICallback<List<ChatLogBean>> callback);

    /**
     * 获取用户扩展信息列表
     *
     * @param queryTag
     * @param json
     * @param bodyClass
     * @param callback
     */
    @RequestMapping(value = IMUrl.USER_EXTRA_INFO_LIST_URL,
            type = ResultType.LIST_BEAN, method = RequestMethod.POST)
    void getUserExtraInfoList(@QueryTag Object queryTag,
                              @QueryJson JsonObject json,
                              @QueryClass Class<UserInfoBean> bodyClass,
                              @QueryCallBack ICallback<List<UserInfoBean>> callback);

    /**
     * 获取IM用户信息列表
     *
     * @param queryTag
     * @param json
     * @param bodyClass
     * @param callback
     */
    @RequestMapping(value = IMUrl.USER_INFO_LIST_URL,
            type = ResultType.LIST_BEAN, method = RequestMethod.POST)
    void getUserInfoList(@QueryTag Object queryTag,
                         @QueryJson JsonObject json,
                         @QueryClass Class<IMUserBean> bodyClass,
                         @QueryCallBack ICallback<List<IMUserBean>> callback);

    /**
     * 获取历史消息列表
     *
     * @param queryTag
     * @param json
     * @param bodyClass
     * @param callback
     */
    @RequestMapping(value = IMUrl.MESSAGE_HISTORY_URL,
            type = ResultType.LIST_BEAN, method = RequestMethod.POST)
    void getMessageHistory(@QueryTag Object queryTag,
                           @QueryJson JsonObject json,
                           @QueryClass Class<ChatLogBean> bodyClass,
                           @QueryCallBack ICallback<List<ChatLogBean>> callback);

    /**
     * 查询用户状态
     *
     * @param queryTag
     * @param json
     * @param bodyClass
     * @param callback
     */
    @RequestMapping(value = IMUrl.QUERY_USER_STATUS_URL,
            type = ResultType.BEAN, method = RequestMethod.POST)
    void queryUserStatus(@QueryTag Object queryTag,
                         @QueryJson JsonObject json,
                         @QueryClass Class<UserStatusBean> bodyClass,
                         @QueryCallBack ICallback<UserStatusBean> callback);
}
