/*
 * Fetches a shop's address for display. It builds a GET URL from the shop id and the latitude and
 * longitude of the GPS city, then hands the parsed ShopAddressBean to showShopAddress or calls
 * onAddressFailed.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.ShopAddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IShopAddressView;

public class ShopAddressPresenter extends Presenter<IShopAddressView> {
    public ShopAddressPresenter(Context context, IShopAddressView viewCallback) {
        super(context, viewCallback);
    }

    public void loadShopAddress(String id) {
        SystemRegionBean shopRegionBean = UserDataManager.getCityFromGps();
        // When no GPS city is stored, "0" is used for both coordinates, so the URL always has all
        // four path parts; for example id "12" with no city gives ".../12/0/0".
        String lat = "0", lon = "0";
        if (null != shopRegionBean) {
            // Appending "" turns the numeric coordinates into text for the path; with 30.5 and
            // 120.1 the URL ends in "/12/30.5/120.1".
            lat = shopRegionBean.getLatitude() + "";
            lon = shopRegionBean.getLongitude() + "";
        }
        String url = HttpConstants.shopAddressInfoUrl + "/" + id + "/" + lat + "/" + lon;
        new HttpJsonRequest<>(mContext).useGet().setResponseClass(ShopAddressBean.class)
                .setUrl(url).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // A refused answer (a code other than "200") and a transport failure both end in
                // onAddressFailed, so the view has one error path.
                if (isSuccess(data)) {
                    // The cast relies on the response class set on the request above.
                    ShopAddressBean bean = (ShopAddressBean) data.data;
                    mvpView.showShopAddress(bean);
                } else {
                    mvpView.onAddressFailed();
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                mvpView.onAddressFailed();
            }
        }).execute();
    }
}
