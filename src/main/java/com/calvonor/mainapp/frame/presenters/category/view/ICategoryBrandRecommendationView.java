/*
 * Callback contract through which a brand-recommendation screen receives loaded data or is told
 * the result was empty.
 */
package com.calvonor.mainapp.frame.presenters.category.view;

import com.calvonor.mainapp.frame.bean.category.CategoryBrandRecommendation;

public interface ICategoryBrandRecommendationView {

    void showBrandRecommendation(CategoryBrandRecommendation data);

    void onDataEmpty();
}
