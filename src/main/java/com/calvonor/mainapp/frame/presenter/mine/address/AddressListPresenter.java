/*
 * Adapts the address book's address list presenter to AddressListCallback. The constructor builds
 * that presenter once with an anonymous view, and loadAddressList only triggers it. Each list or
 * error is forwarded to the callback, with the onAddress method called before the onAddressList
 * method.
 */
package com.calvonor.mainapp.frame.presenter.mine.address;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.mine.address.callback.AddressListCallback;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressListView;

import java.util.List;

/**
 * Loads the user's saved addresses for the order confirmation screens, through the address
 * list presenter of the address book.
 */
public class AddressListPresenter {
    /**
     * The fully qualified name is needed because this class has the same simple name; this inner
     * presenter does the actual request.
     */
    private final com.calvonor.mainapp.frame.presenters.mine.address.AddressListPresenter loader;

    public AddressListPresenter(Context context, final AddressListCallback callback) {
        loader = new com.calvonor.mainapp.frame.presenters.mine.address.AddressListPresenter(context, new IAddressListView() {
            @Override
            public void showAddressList(List<AddressBean> addressBeans) {
                // A null callback is accepted, and results are then dropped without notice.
                if (callback == null) return;
                callback.onAddressLoaded(addressBeans);
                callback.onAddressListLoaded(addressBeans);
            }

            @Override
            public void showListError(String code, String message) {
                if (callback == null) return;
                callback.onAddressFailed(code, message);
                callback.onAddressListFailed(code, message);
            }
        });
    }

    public void loadAddressList() {
        loader.loadAddresses();
    }
}
