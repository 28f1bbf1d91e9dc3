/*
 * View contract for the cart: show cart data, signal that a refresh finished, or show an empty
 * state.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

import com.calvonor.mainapp.frame.bean.cart.CartBean;

/**
 * @Description: 购物车
 */
public interface ICartView {
    void showCart(CartBean cart);
    void refreshComplete();
    void showEmpty();
}
