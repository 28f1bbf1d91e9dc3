package com.calvonor.mainapp.frame.presenter.message.event.view;

import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgBean;

import java.util.ArrayList;

/**
 * The activity (event) messages, or the failure.
 */
public interface EventMsgView {

    void onListLoaded(ArrayList<SystemMsgBean> rows);

    void onLoadError(String code, String msg);
}
