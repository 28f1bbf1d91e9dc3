package com.calvonor.mainapp.frame.block;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.im.ChatActivity;

/**
 * 打开与经纪人/导购/设计师的会话。会话 id 为 "类型_openId"（类型："1" 用户、"2" 导购、"3" 设计师、"4" 经纪人……）。
 * 未登录时 {@link ChatActivity#start(String)} 先去登录页。
 */
public class BrokerChatLauncher {

    private final Context context;

    public BrokerChatLauncher(Context context) {
        this.context = context;
    }

    /**
     * @param openId 对方 openId，为空时不打开
     * @param type   会话类型
     * @param extras 要带进会话的卡片消息（JSON）；当前的会话页只接收会话 id，卡片由对方在会话里另行发送
     */
    public void launch(String openId, String type, String extras) {
        if (context == null || TextUtils.isEmpty(openId) || TextUtils.isEmpty(type)) {
            return;
        }
        ChatActivity.start(type + "_" + openId);
    }

    /**
     * @param source 进入会话的入口（1 清单、3 预约……），会话页不区分入口
     */
    public void launch(String openId, String type, String extras, int source) {
        launch(openId, type, extras);
    }

    public void startChat(String openId, String type, String extras) {
        launch(openId, type, extras);
    }

    public void startChat(String openId, String type, String extras, int source) {
        launch(openId, type, extras, source);
    }
}
