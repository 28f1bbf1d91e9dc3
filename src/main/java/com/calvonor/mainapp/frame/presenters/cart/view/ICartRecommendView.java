/*
 * View contract for recommended goods: it receives a list of goods to show, or an empty state.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

import com.calvonor.mainapp.frame.bean.cart.RecommentGoodsBean;

import java.util.List;

public interface ICartRecommendView {
    void showRecommendGoods(List<RecommentGoodsBean> list);

    void showEmpty();
}
