package com.calvonor.mainapp.frame.presenter.cart.view;

import com.calvonor.mainapp.frame.bean.cart.CartBean;

/**
 * The cart screen: the cart's shops, a cart that could not be read, and the end of every load.
 */
public interface CartView {

    void showCart(CartBean value);

    void onCartEmpty();

    void onCartStateReset();
}
