/*
 * Two constants that tell a cart quantity update apart from a full cart refresh.
 */
package com.calvonor.mainapp.business.cart.util;

public enum CartProEvent {
    /**
     * 数量发生变化
     */
    UPDATE_NUM,
    /**
     * 刷新购物车
     */
    CART_REFRESH,
}
