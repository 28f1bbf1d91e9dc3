/*
 * View contract a presenter drives: showing data, errors, empty and loading states, progress and
 * generic UI updates from arguments.
 */
package com.mmall.jz.handler.framework;

import com.mmall.jz.xf.utils.http.SimpleBean;

public interface IView {

    void showData(SimpleBean response);

    void updateUI(Object... args);

    void showError(SimpleBean response);

    void showEmpty();

    void hideLoading();

    void onProgress(int progress, int max);

    /**
     * 显示加载中
     */
    void showLoading(String tag);
}
