package com.calvonor.mainapp.frame.mvp.view;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Answer of a loader: the loaded bean, a refusal with the server's message, or a request that did
 * not reach the server.
 */
public interface DataCallback {

    void onSuccess(BaseBean bean);

    void onFailure(String errorMessage);

    void onError();
}
