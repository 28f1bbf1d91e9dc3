package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.mine.shop.GoodListBean;

/**
 * The goods of one shopping list category: a page, a deletion, a comparison (its page URL), or a
 * failure.
 */
public interface ShoppingListView {

    void onGoodsListLoaded(GoodListBean bean);

    void onGoodsListFailed(String code, String msg);

    void onDeleteSuccess();

    void onCompareSuccess(String result);

    void onOperationFailed(String code, String msg);
}
