package com.calvonor.mainapp.frame.presenter.mine.address.callback;

import com.calvonor.mainapp.frame.bean.mine.AddressBean;

import java.util.List;

/**
 * Told the user's saved addresses (default first) or why they could not be loaded. Screens
 * override the pair they use: onAddressLoaded/onAddressFailed or
 * onAddressListLoaded/onAddressListFailed; AddressListPresenter calls both.
 */
public interface AddressListCallback {
    default void onAddressLoaded(List<AddressBean> list) {
    }

    default void onAddressFailed(String errorCode, String errorMsg) {
    }

    default void onAddressListLoaded(List<AddressBean> list) {
    }

    default void onAddressListFailed(String errorCode, String errorMsg) {
    }
}
