package com.calvonor.mainapp.frame.mvp.presenter;

import com.calvonor.mainapp.frame.mvp.view.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Hands the answers of a DataPagePresenter on to a screen's mvp.view.DataCallback: a page to
 * onSuccess, a refusal or an empty first page to onFailure, an unreachable server to onError.
 */
final class ViewCallbackAdapter implements com.calvonor.mainapp.frame.presenter.callback.DataCallback {
    private static final String EMPTY_MESSAGE = "暂无数据";
    private final DataCallback callback;

    ViewCallbackAdapter(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        callback.onSuccess(bean);
    }

    @Override
    public void onEmpty() {
        callback.onFailure(EMPTY_MESSAGE);
    }

    @Override
    public void onFailure(String msg) {
        callback.onFailure(msg);
    }

    @Override
    public void onNetError() {
        callback.onError();
    }
}
