package com.mmall.jz.handler.framework.presenter;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * ListPresenter
 */
public interface IListPresenter {
    /**
     * 下拉刷新
     */
    void refresh(Object tag);

    /**
     * 首次加载
     */
    void load(Object tag);

    /**
     * 上拉加载
     */
    void loadMore(Object tag);

    /**
     * fetch
     */
    void fetchPage(Object tag, @NonNull Map<String, String> params);

    /**
     * 请求
     */
    void requestData(Object tag, @NonNull Map<String, String> params);
}
