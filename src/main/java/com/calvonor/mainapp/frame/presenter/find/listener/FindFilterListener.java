package com.calvonor.mainapp.frame.presenter.find.listener;

import com.calvonor.mainapp.frame.bean.find.FindFilterBean;

import java.util.List;

/**
 * Answer of the find page's category request: the groups, or the server's code and message.
 */
public interface FindFilterListener {

    void onSuccess(List<FindFilterBean> data);

    void onFailure(String status, String errorInfo);
}
