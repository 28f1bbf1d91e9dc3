/*
 * Presenter contract: attach and detach a view and its view model, cancel requests by tag, and
 * push UI refreshes to the attached view.
 */
package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.IView;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;

/**
 * Presenter 逻辑层 处理数据请求,UI操作
 */
public interface IPresenter<VM extends IViewModel> {

    boolean isViewAttached();

    /**
     * 持有View 和 ViewModel
     */
    void attachView(Object tag, IView view, VM viewModel);

    /**
     * 移除引用
     */
    void detachView(Object tag);

    /**
     * 取消请求
     */
    void cancel(Object tag);

    /**
     * 刷新界面
     */
    void refreshUI(Object... bundles);

    IView getView();

    VM getViewModel();
}
