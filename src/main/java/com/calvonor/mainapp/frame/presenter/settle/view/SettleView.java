package com.calvonor.mainapp.frame.presenter.settle.view;

import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean;

/**
 * The order confirmation screen: the created order, or a failed request.
 */
public interface SettleView {

    void onOrderCreated(SettleOrderMainBean result);

    void onRequestError();
}
