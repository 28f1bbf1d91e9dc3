/*
 * Generic message list view with callbacks for initial data, further data, errors and loading
 * state.
 */
package com.calvonor.mainapp.frame.presenters.mine.system.view;

/**
 * 消息列表视图接口
 * @param <T> [消息数据类型]
 */
public interface IMessageListView<T> {
    void showMessages(T data);
    void showError(String code, String message);
    void showLoading(boolean show);
    void showMoreMessages(T data);
}
