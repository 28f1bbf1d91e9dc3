package com.calvonor.mainapp.frame.presenter.mine.view;

import com.calvonor.mainapp.frame.bean.RecommendProductBean;

import java.util.List;

/**
 * The products recommended to the user on the "mine" page: the first batch, a further batch, or
 * the failure (category, text, whether to tell the user).
 */
public interface MineRecommendView {

    void onRecommendProductsLoaded(List<RecommendProductBean> products);

    void onMoreRecommendProductsLoaded(List<RecommendProductBean> products);

    void onRecommendProductsFailed(String category, String text, boolean showToast);
}
