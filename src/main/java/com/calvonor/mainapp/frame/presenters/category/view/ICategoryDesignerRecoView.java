/*
 * Callback contract through which a designer-recommendation screen receives loaded data or is told
 * the result was empty.
 */
package com.calvonor.mainapp.frame.presenters.category.view;

import com.calvonor.mainapp.frame.bean.category.CategoryDesignerRecoBean;

public interface ICategoryDesignerRecoView {

    void showDesignerRecommendation(CategoryDesignerRecoBean data);

    void onDataEmpty();
}
