/*
 * Fetches the shopping list categories with a GET that skips the cache and has no parameters set.
 * ResponseReader.list converts the payload into a list of ShoppingListBean for the view. Errors
 * pass on the server's code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.impl;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.ShoppingListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.view.ShoppingListView;

/**
 * The categories of the user's shopping list with their goods counts.
 */
public class ShoppingListPresenter extends Presenter<ShoppingListView> {

    public ShoppingListPresenter(Context context, ShoppingListView view) {
        super(context, view);
    }

    public void loadShoppingList() {
        // The request is built without a setParams call, and getmParams is not touched.
        new HttpJsonRequest<ShoppingListBean>(mContext)
                .setUrl(HttpConstants.shoppingListUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(ShoppingListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The result of ResponseReader.list goes to the view unchecked, unlike the
                        // single-bean loads that test for null.
                        mvpView.onShoppingListLoaded(ResponseReader.list(data, ShoppingListBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onShoppingListFailed(code, message);
                    }
                }).execute();
    }
}
