package com.calvonor.mainapp.business.cart.settle;

import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.detail.impl.DetailPresenter;

/**
 * Told the user's delivery address the order confirmation loads first. With the address in hand
 * the screen builds its rows: from the cart (settle flag -1) or from the buy-now JSON the web
 * page sent.
 */
class SettleLoadCallback implements DetailPresenter.LoadCallback {

    private final SettleActivity activity;
    private final int settle;

    SettleLoadCallback(SettleActivity activity, int settle) {
        this.activity = activity;
        this.settle = settle;
    }

    @Override
    public void onAddressLoaded(AddressBean address) {
        activity.address = address;
        activity.dismissDialog();
        if (settle == -1) {
            activity.refreshTotal();
        } else {
            activity.bindSettleData(activity.orderData);
        }
    }

    @Override
    public void onLoadFailed(String message) {
        activity.onRequestError();
    }
}
