package com.mmall.jz.handler.framework;

import com.mmall.jz.handler.framework.presenter.Presenter;

/**
 * 下拉刷新
 * <p>
 * 不显示弹窗
 */
public class RefreshCallback<T> extends DefaultCallback<T> {
    public RefreshCallback(Presenter presenter) {
        super(presenter);
    }

    /**
     * Left empty so pull-to-refresh requests never pop the loading dialog.
     */
    @Override
    public void showLoading() {
        //refresh not show loading
    }
}
