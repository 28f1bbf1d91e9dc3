package com.calvonor.mainapp.business.cart.util;

import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;

/**
 * A coupon/promotion was ticked or unticked in the coupon list (posted on the EventBus).
 */
public class PromotionSelectEvent {

    /**
     * the price channel the promotion belongs to (0 or 1)
     */
    public int channel;
    public PromotionBean promotion;
    public boolean selected;

    public PromotionSelectEvent(int channel, PromotionBean promotion, boolean selected) {
        this.channel = channel;
        this.promotion = promotion;
        this.selected = selected;
    }
}
