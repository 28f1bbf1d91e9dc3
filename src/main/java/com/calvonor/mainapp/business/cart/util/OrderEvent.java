/*
 * Defines two order event constants, REFRESH_ORDER and REFRESH_LIST.
 */
package com.calvonor.mainapp.business.cart.util;

public enum OrderEvent {
    REFRESH_ORDER,
    REFRESH_LIST,
}
