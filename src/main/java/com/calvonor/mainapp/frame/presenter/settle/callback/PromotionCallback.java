package com.calvonor.mainapp.frame.presenter.settle.callback;

import com.calvonor.mainapp.frame.bean.cart.order.PromotionShopBean;

import java.util.List;

/**
 * Told which shops have a usable promotion, or that the lookup failed.
 */
public interface PromotionCallback {
    void onPromotionLoaded(List<PromotionShopBean> promotionShopBeans);

    void onPromotionFailed();
}
