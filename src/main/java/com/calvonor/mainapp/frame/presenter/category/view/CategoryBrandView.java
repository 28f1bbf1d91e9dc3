package com.calvonor.mainapp.frame.presenter.category.view;

import com.calvonor.mainapp.frame.bean.home.category.CategoryBrandBean;

import java.util.List;

/**
 * The brands of a category directory, or the failure.
 */
public interface CategoryBrandView {

    void onCategoryBrandSuccess(List<CategoryBrandBean> beans);

    void onCategoryBrandFailure(String code, String message);
}
