/*
 * Receives the system message list as an ArrayList of beans, or an error code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.system.view;

import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgNewBean;

import java.util.ArrayList;

/**
 * 系统消息接口
 */
public interface ISystemMsgListView {
    void showMessageList(ArrayList<SystemMsgNewBean> messageList);
    void showError(String code, String message);
}
