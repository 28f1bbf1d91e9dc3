/*
 * Receives the latest system messages as a list, or the error code and message of a failed load.
 */
package com.calvonor.mainapp.frame.presenter.message.system.view;

import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgNewBean;

import java.util.ArrayList;

/**
 * The system messages, or the failure.
 */
public interface SystemMsgView {

    void onListLoaded(ArrayList<SystemMsgNewBean> rows);

    void onLoadError(String code, String msg);
}
