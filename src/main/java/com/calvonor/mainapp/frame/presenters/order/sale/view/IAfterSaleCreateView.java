/*
 * Callbacks a view implements to receive a created refund or a creation failure.
 */
package com.calvonor.mainapp.frame.presenters.order.sale.view;

import com.calvonor.mainapp.frame.bean.cart.sale.RefundBean;

public interface IAfterSaleCreateView {

    void onRefundCreated(RefundBean bean);

    void onCreateFailed();
}
