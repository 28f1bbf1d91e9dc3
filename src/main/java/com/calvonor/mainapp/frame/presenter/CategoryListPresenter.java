/*
 * Loads product categories through ProductCategoryRequest, which reports to the shared
 * CategoryCallback; the top level uses its own URL, the children the sub-category URL.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.ralbetra.publicdata.search.presenter.callback.CategoryCallback;

/**
 * The product categories (loadCategories) and the children of one (loadChildCategories).
 */
public class CategoryListPresenter {
    private final Context context;
    private final CategoryCallback callback;

    public CategoryListPresenter(Context context, CategoryCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadCategories() {
        ProductCategoryRequest.request(context, HttpConstants.productCategoryUrl, callback);
    }

    public void loadChildCategories(int categoryId) {
        // The category id is appended to the URL, e.g. id 12 gives productSubCategoryUrl followed
        // by "12".
        ProductCategoryRequest.request(context, HttpConstants.productSubCategoryUrl + categoryId, callback);
    }
}
