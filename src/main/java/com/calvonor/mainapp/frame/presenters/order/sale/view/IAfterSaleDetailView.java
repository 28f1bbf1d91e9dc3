/*
 * Callbacks a view implements to show refund details or report a loading failure.
 */
package com.calvonor.mainapp.frame.presenters.order.sale.view;

import com.calvonor.mainapp.frame.bean.cart.sale.RefundDetailBean;

public interface IAfterSaleDetailView {
    void showRefundDetail(RefundDetailBean bean);

    void onDetailFailed();
}
