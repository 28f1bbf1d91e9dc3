package com.calvonor.mainapp.frame.presenter.callback;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Answer of the older screens' loaders: a loaded bean, an empty result, a failure with the server's
 * message, or no network. Screens override only the answers they show.
 */
public interface DataCallback {

    default void onSuccess(BaseBean bean) {
    }

    default void onFailure(String msg) {
    }

    default void onError(String error) {
    }

    default void onEmpty() {
    }

    default void onNetError() {
    }

    default void onComplete() {
    }

    default void onLoadSuccess(BaseBean bean) {
    }

    default void onLoadFailed(String errmsg) {
    }

    default void onRetry() {
    }
}
