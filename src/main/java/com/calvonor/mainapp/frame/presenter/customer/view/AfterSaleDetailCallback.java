/*
 * Receives the after-sale record of an order item, or word that loading it failed.
 */
package com.calvonor.mainapp.frame.presenter.customer.view;

import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;

public interface AfterSaleDetailCallback {
    void onSuccess(CustomerDetailBean detail);

    void onFailure();
}
