/*
 * Both callbacks carry a groupId, with a promotion group bean on success or alone on error.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.PromotionGroupBean;

public interface IPromotionView {

    void showPromotion(PromotionGroupBean bean, int groupId);

    void onError(int groupId);
}
