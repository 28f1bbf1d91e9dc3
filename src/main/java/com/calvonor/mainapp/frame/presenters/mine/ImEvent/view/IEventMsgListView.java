/*
 * Declares the two callbacks a view implements: one takes a list of system message beans, the
 * other an error code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.ImEvent.view;

import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgBean;

import java.util.ArrayList;

/**
 * Description：活动消息列表
 */

public interface IEventMsgListView {
    void showSystemMsgList(ArrayList<SystemMsgBean> messages);
    void showError(String code, String message);


}
