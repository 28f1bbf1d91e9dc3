package com.calvonor.mainapp.business.cart.util;

/**
 * The choice in a price channel's coupon list was confirmed (posted on the EventBus).
 */
public class PromotionChannelEvent {

    /**
     * the price channel whose choice is confirmed (0 or 1)
     */
    public int channel;

    public PromotionChannelEvent(int channel) {
        this.channel = channel;
    }
}
