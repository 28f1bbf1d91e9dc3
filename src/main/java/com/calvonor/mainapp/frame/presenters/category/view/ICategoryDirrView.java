/*
 * Callback contract through which a category screen receives its classify list and a banner image
 * with the link it opens.
 */
package com.calvonor.mainapp.frame.presenters.category.view;

import com.calvonor.mainapp.frame.bean.home.category.ClassifyBean;

import java.util.List;

public interface ICategoryDirrView {

    void showClassifyList(List<ClassifyBean> data);

    void showCategoryInfo(String imgUrl, String jumpUrl);
}
