/*
 * Callback contract through which a sub-category screen receives its data and a banner image with
 * the link it opens.
 */
package com.calvonor.mainapp.frame.presenters.category.view;

import com.calvonor.mainapp.frame.bean.home.category.CategorySubBean;

public interface ICategorySubView {

    void showSubCategory(CategorySubBean data);

    void showSubCategoryInfo(String imgUrl, String jumpUrl);
}
