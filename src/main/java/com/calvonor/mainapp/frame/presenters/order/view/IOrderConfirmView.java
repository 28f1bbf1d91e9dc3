/*
 * Callbacks a view implements for an order confirmation's success or failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

public interface IOrderConfirmView {

    void onConfirmSuccess();

    void onConfirmFailed();
}
