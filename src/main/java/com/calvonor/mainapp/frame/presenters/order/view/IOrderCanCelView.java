/*
 * Callbacks a view implements for an order cancel that succeeded or failed.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

public interface IOrderCanCelView {
    void onSuccess();

    void onCancelFailed();
}
