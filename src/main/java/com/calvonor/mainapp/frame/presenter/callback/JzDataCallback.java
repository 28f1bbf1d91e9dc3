package com.calvonor.mainapp.frame.presenter.callback;

import com.calvonor.mainapp.frame.bean.jz.designer.JzDataBean;

import java.util.List;

/**
 * Answer of the data dictionary request: the dictionaries, one per type id, or the server's message.
 */
public interface JzDataCallback {

    void onFilterDataLoaded(List<JzDataBean> dataBeanList);

    void onMessage(String message);
}
