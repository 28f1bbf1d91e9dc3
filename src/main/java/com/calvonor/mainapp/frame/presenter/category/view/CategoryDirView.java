package com.calvonor.mainapp.frame.presenter.category.view;

import com.calvonor.mainapp.frame.bean.home.category.CategoryDirBean;

import java.util.List;

/**
 * The category directories (with the hot brands entry), or the failure.
 */
public interface CategoryDirView {

    void onCategoryDirSuccess(List<CategoryDirBean> beans);

    void onCategoryDirFailure(String code, String message);
}
