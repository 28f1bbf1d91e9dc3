package com.calvonor.mainapp.frame.presenter.mine.message.view;

import com.calvonor.mainapp.frame.bean.mine.system.FrontInfoBean;

import java.util.List;

/**
 * The latest message of each category for the message page's header, or the failure.
 */
public interface MessageView {

    void onFrontInfoLoaded(List<FrontInfoBean> data);

    void onLoadFailed(String message, String code);
}
