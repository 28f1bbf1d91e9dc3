package com.calvonor.mainapp.frame.presenters.order.view;

import com.calvonor.mainapp.frame.bean.cart.ShopAddressBean;

/**
 * Receives one shop address bean, otherwise onAddressFailed is called.
 */
public interface IShopAddressView {

    void showShopAddress(ShopAddressBean bean);

    void onAddressFailed();
}
