package com.calvonor.mainapp.frame.presenter.mine.view;

import com.calvonor.mainapp.frame.bean.mine.ShoppingListBean;

import java.util.List;

/**
 * The categories of the user's shopping list, or the failure.
 */
public interface ShoppingListView {

    void onShoppingListLoaded(List<ShoppingListBean> data);

    void onShoppingListFailed(String code, String msg);
}
