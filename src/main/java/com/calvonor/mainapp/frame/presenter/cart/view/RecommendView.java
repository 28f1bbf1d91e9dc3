package com.calvonor.mainapp.frame.presenter.cart.view;

import com.calvonor.mainapp.frame.bean.cart.RecommentGoodsBean;

import java.util.List;

/**
 * The goods recommended below the cart, or none.
 */
public interface RecommendView {

    void showRecommend(List<RecommentGoodsBean> goods);

    void clearRecommend();
}
