package com.calvonor.mainapp.frame.presenter.mine.view;

import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;

/**
 * One goods item of the shopping list: its details, the memo saved, the shopping guide bound, or
 * a failure.
 */
public interface ProductDetailsView {

    void onProductDetailsLoaded(ProductDetailsBean details);

    void onProductDetailsFailed(String msg);

    void onMemoSaved();

    void onGuideBound();

    void onRequestFailed(String code, String msg);
}
