package com.ralbetra.publicdata.search.presenter.callback;

import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;

import java.util.List;

/**
 * Answer of a product category request.
 */
public interface CategoryCallback {

    /**
     * The categories (may be null or empty when the server has none).
     */
    void onSuccess(List<ProductSubCategoryBean> categories);

    void onFailure(String code, String msg);
}
