/*
 * Checks whether the user's city has brand coupons and reports a single boolean to a
 * SharpCouponCallback. Without a city code it answers false at once and sends no request;
 * otherwise it sends a GET to cityTokenCouponUrl plus the city code.
 */
package com.calvonor.mainapp.frame.presenter.shop;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.shop.callback.SharpCouponCallback;

/**
 * Whether the user's city has brand coupons (the answer's data is true or false); no city or a
 * failure means none.
 */
public class SharpCouponPresenter extends Presenter<SharpCouponCallback> {

    public SharpCouponPresenter(Context context, SharpCouponCallback callback) {
        super(context, callback);
    }

    public void checkCoupon() {
        String cityCode = UserManager.getCityCode();
        // A null or empty city code is answered before checkCoupon returns, not from a network
        // callback.
        if (TextUtils.isEmpty(cityCode)) {
            mvpView.onCouponChecked(false);
            return;
        }
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.cityTokenCouponUrl + cityCode)
                .useGet()
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The data is read as text: only text equal to true, ignoring case,
                        // counts; null, false or any other text gives false.
                        mvpView.onCouponChecked(data != null && Boolean.parseBoolean(data.toString()));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Failures are reported as no coupon, the same as a false answer.
                        mvpView.onCouponChecked(false);
                    }
                }).execute();
    }
}
