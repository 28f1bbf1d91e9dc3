package com.calvonor.mainapp.frame.presenters.cart.listener;

import com.calvonor.mainapp.frame.bean.cart.order.PromotionGroupBean;

/**
 * tag: the price channel asked for (0 or 1).
 */
public interface PromotionGroupListener {
    void onSuccess(PromotionGroupBean promotionGroups, int tag);

    void onFailure(int tag);
}
