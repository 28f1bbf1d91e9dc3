package com.calvonor.mainapp.frame.presenter.callback;

/**
 * Answer of an article loader: the data, none, or a failure (server refused, or not reached).
 * Screens override the names they use.
 */
public interface ArticleDataCallback {

    default void onSuccess(Object data) {
    }

    default void onDataLoaded(Object data) {
    }

    default void onEmpty() {
    }

    default void onFailure(String errMsg) {
    }

    default void onLoadError(String error) {
    }

    default void onServerError() {
    }
}
