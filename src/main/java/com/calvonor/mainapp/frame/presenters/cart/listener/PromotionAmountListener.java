package com.calvonor.mainapp.frame.presenters.cart.listener;

import java.math.BigDecimal;

/**
 * tag: the price channel the amount belongs to (0 or 1).
 */
public interface PromotionAmountListener {
    void onSuccess(BigDecimal promotionAmount, int tag);

    void onFailure(int tag);
}
