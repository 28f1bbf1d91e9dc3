package com.mmall.jz.handler.framework;

/**
 * 数据绑定
 */
public interface IDataBinding<P, VM, B> {

    /**
     * get presenter
     */
    P getPresenter();

    /**
     * The view model handled by the presenter from getPresenter.
     */
    VM getViewModel();

    B getBinding();

    /**
     * 是否完成绑定
     *
     * @return true表示已经完成
     */
    boolean isBound();
}
