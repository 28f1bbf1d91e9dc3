/*
 * Receives a loaded order detail bean, or a failure with no details.
 */
package com.calvonor.mainapp.frame.presenter.order.callback;

import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;

public interface OrderDetailCallback {
    void onSuccess(OrderDetailBean entity);

    void onFailure();
}
