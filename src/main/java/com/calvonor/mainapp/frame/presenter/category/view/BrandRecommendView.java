package com.calvonor.mainapp.frame.presenter.category.view;

import com.calvonor.mainapp.frame.bean.category.CategoryBrandRecommendation;

/**
 * The brands recommended in the category page, or none / the failure.
 */
public interface BrandRecommendView {

    void onRecommendationLoaded(CategoryBrandRecommendation bean);

    void onRecommendationFailed();
}
