/*
 * Callbacks a view implements to show a list of promotion shop entries or report failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.order.PromotionShopBean;

import java.util.List;

public interface IPromotionListView {

    void showPromotionList(List<PromotionShopBean> list);

    void onPromotionListFailed();
}
