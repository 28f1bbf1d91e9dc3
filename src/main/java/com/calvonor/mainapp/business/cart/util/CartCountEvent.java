package com.calvonor.mainapp.business.cart.util;

/**
 * Posted on the event bus when the number of goods in the cart is known; count is that number.
 */
public class CartCountEvent {
    public int count;
}
