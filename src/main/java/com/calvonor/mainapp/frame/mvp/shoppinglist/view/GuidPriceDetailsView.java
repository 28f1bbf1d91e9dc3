package com.calvonor.mainapp.frame.mvp.shoppinglist.view;

import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;

/**
 * The scanned guide-price screen: the goods item it shows and the answers to its actions.
 */
public interface GuidPriceDetailsView {
    /** data is null when the goods item is off the shelf. */
    void onProductDetailsLoaded(ProductDetailsBean data);

    void onProductDetailsFailed(String code, String msg);

    void onMemoSaved();

    void onAddedToList();

    void onAddedToCart();

    /** The request did not reach the server or its answer could not be read. */
    void onRequestFailed(String msg);

    /** The server refused the request. */
    void onRequestError(String code, String msg);
}
