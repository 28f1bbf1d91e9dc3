package com.calvonor.mainapp.frame.presenter.cart.view;

/**
 * Whether the cart's chosen goods may go on to the order confirmation.
 */
public interface OrderSubmitCallback {

    void onSuccess();

    void onFailure();
}
