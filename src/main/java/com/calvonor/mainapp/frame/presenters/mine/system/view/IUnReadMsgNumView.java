/*
 * Receives an unread-count bean, or an error code and message on failure.
 */
package com.calvonor.mainapp.frame.presenters.mine.system.view;

import com.calvonor.mainapp.frame.bean.mine.system.UnReadMsgNumBean;

/**
 * 未读消息接口
 */
public interface IUnReadMsgNumView {
    void showUnReadMsgNum(UnReadMsgNumBean data);
    void showError(String code, String message);
}
