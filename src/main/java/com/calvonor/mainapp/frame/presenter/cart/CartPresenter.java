/*
 * Loads the user's cart with one uncached GET and tells the view the outcome: the parsed cart goes
 * to showCart, and onCartEmpty is called when no bean could be read or the request failed. Either
 * way onCartStateReset is called last, so the view hears it after the result has been shown.
 */
package com.calvonor.mainapp.frame.presenter.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.CartBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.cart.view.CartView;

/**
 * Loads the user's cart: its shops go to showCart, an answer without a cart to onCartEmpty; every
 * load ends with onCartStateReset.
 */
public class CartPresenter extends Presenter<CartView> {

    public CartPresenter(Context context, CartView view) {
        super(context, view);
    }

    public void loadCart() {
        // The shared parameter map is cleared so only the client value is sent.
        getmParams().clear();
        put("client", "-1");
        new HttpJsonRequest<CartBean>(mContext)
                .setUrl(HttpConstants.cartQueryItemUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(CartBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        CartBean bean = ResponseReader.bean(data, CartBean.class);
                        if (bean != null) {
                            mvpView.showCart(bean);
                        } else {
                            mvpView.onCartEmpty();
                        }
                        mvpView.onCartStateReset();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A failed request is shown like an empty cart; the code and message are
                        // dropped.
                        mvpView.onCartEmpty();
                        mvpView.onCartStateReset();
                    }
                }).execute();
    }
}
