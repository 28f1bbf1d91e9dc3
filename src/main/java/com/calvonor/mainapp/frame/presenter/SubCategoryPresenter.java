/*
 * Holds a context and callback; for each call it appends the category id to the subcategory URL
 * and lets ProductCategoryRequest report the list or the failure to that callback.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.ralbetra.publicdata.search.presenter.callback.CategoryCallback;

/**
 * The child categories of a product category.
 */
public class SubCategoryPresenter {
    private final Context context;
    private final CategoryCallback callback;

    public SubCategoryPresenter(Context context, CategoryCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadSubCategories(int categoryId) {
        ProductCategoryRequest.request(context, HttpConstants.productSubCategoryUrl + categoryId, callback);
    }
}
