package com.calvonor.mainapp.frame.presenter.category.view;

import com.calvonor.mainapp.frame.bean.home.category.CategoryGoodWrapperBean;

/**
 * The goods of a category directory, or the failure.
 */
public interface CategoryGoodView {

    void onCategoryGoodSuccess(CategoryGoodWrapperBean bean);

    void onCategoryGoodFailure(String code, String message);
}
