package com.calvonor.mainapp.frame.presenter.category.view;

import com.calvonor.mainapp.frame.bean.home.category.CategorySubBean;

import java.util.List;

/**
 * The second-level categories of a category, or the failure.
 */
public interface SubCategoryView {

    void onSubCategoryLoaded(List<CategorySubBean> subBeans);

    void onSubCategoryFailed(String code, String message);
}
