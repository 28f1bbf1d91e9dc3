/*
 * Declares callbacks that deliver loaded subcategories, or an error code with its message.
 */
package com.calvonor.library.publicdata.search.mvp.view;

import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;

import java.util.List;

public interface IProductCategoryView {

    void showSubCategories(List<ProductSubCategoryBean> subCategories);

    void onError(String errorCode, String errorMessage);
}
