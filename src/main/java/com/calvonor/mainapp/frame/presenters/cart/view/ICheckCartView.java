/*
 * View contract for a cart check: loading, a failure naming the good with a message, or success.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

/**
 * @Description: 检查购物车
 */
public interface ICheckCartView {
    void showLoading();
    void showCheckError(String goodName, String msg);
    void showCheckSuccess();
}
