/*
 * Callbacks a view implements to display a payment check result or its failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;

public interface ICheckOrderPayView {

    void showPayCheck(SettleOrderMainBean bean);

    void onPayCheckFailed();
}
