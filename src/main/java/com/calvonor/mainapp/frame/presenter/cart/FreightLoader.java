/*
 * Fetches freight for a list of cart shops to an address by handing them to ShopFreightPresenter,
 * and turns its two view outcomes into FreightCallback calls. Each outcome calls both methods of a
 * pair: onFreightSuccess and onFreightLoaded for a result, onFreightError and onFreightFailed for
 * showEmpty.
 */
package com.calvonor.mainapp.frame.presenter.cart;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.FreightBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.cart.callback.FreightCallback;
import com.calvonor.mainapp.frame.presenters.cart.ShopFreightPresenter;
import com.calvonor.mainapp.frame.presenters.cart.view.IShopFreightView;

import java.util.List;

/**
 * Works out the shops' freight to an address (ShopFreightPresenter) for the order confirmation
 * screens.
 */
public class FreightLoader {
    private final Context context;
    private final FreightCallback callback;

    public FreightLoader(Context context, FreightCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void load(AddressBean address, List<CartShopBean> shops) {
        // a fresh presenter per load, so earlier shops' parameters are not sent again
        new ShopFreightPresenter(context, new IShopFreightView() {
            @Override
            public void showFreight(FreightBean bean) {
                // With a null callback the result goes nowhere, though the presenter still runs.
                if (callback == null) return;
                callback.onFreightSuccess(bean);
                callback.onFreightLoaded(bean);
            }

            @Override
            public void showEmpty() {
                if (callback == null) return;
                callback.onFreightError();
                callback.onFreightFailed();
            }
        }).loadFreight(address, shops);
    }

    /**
     * Same as load, under a second name.
     */
    public void loadFreight(AddressBean address, List<CartShopBean> shops) {
        load(address, shops);
    }
}
