/*
 * Receives front-info items as a list of beans, or an error code and message on failure.
 */
package com.calvonor.mainapp.frame.presenters.mine.system.view;

import com.calvonor.mainapp.frame.bean.mine.system.FrontInfoBean;

import java.util.List;

/**
 * 消息前置信息视图接口
 */
public interface ISystemMsgFrontInfoView {
    void showFrontInfo(List<FrontInfoBean> data);
    void showError(String code, String message);
}
