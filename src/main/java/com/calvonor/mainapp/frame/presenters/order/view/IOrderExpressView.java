/*
 * Express callbacks for shown data, failure and an empty result, plus a separate load-complete
 * signal.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.OrderExpressBean;

public interface IOrderExpressView {

    void showExpress(OrderExpressBean bean);

    void onExpressFailed();

    void onExpressEmpty();

    void onLoadComplete();
}
