/*
 * Enumerates after-sale event kinds; SELECT_GOODS is the only constant defined.
 */
package com.calvonor.mainapp.business.cart.util;

public enum AfterSaleEvent {
    SELECT_GOODS,
}
