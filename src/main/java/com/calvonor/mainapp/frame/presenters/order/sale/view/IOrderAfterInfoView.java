/*
 * Callbacks a view implements to display after-sale info or report a failure.
 */
package com.calvonor.mainapp.frame.presenters.order.sale.view;

import com.calvonor.mainapp.frame.bean.cart.sale.AfterSaleInfoBean;

public interface IOrderAfterInfoView {
    void showAfterSaleInfo(AfterSaleInfoBean bean);

    void onInfoFailed();
}
