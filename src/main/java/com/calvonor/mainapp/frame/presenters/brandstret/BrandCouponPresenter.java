/*
 * Asks the server whether a coupon entry should be shown for the current city and passes the
 * boolean to the view. No request is sent when there is no city code. A network failure leaves the
 * view untouched. An unsuccessful response, or one with null data, shows false.
 */
package com.calvonor.mainapp.frame.presenters.brandstret;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.brandstret.view.IBrandCouponView;

/**
 * 品牌街Presenter
 */
public class BrandCouponPresenter extends Presenter<IBrandCouponView> {

    public BrandCouponPresenter(Context context, IBrandCouponView mvpView) {
        super(context, mvpView);
    }

    /**
     * 查询是否显示优惠券
     */
    public void loadCoupon() {
        String cityCode = LoginBlock.getCityCode();
        // Without a city code there is nothing to put in the URL, so the method returns before any
        // request and the view gets no callback, keeping whatever coupon state it had.
        if (cityCode == null) return;
        // The city code is appended directly to the base URL with no "/" in between, unlike the
        // banner presenters' URLs.
        String url = HttpConstants.cityTokenCouponUrl + cityCode;
        HttpJsonRequest<Boolean> request = new HttpJsonRequest<>(mContext);
        request.setUrl(url).useGet().setResponseClass(Boolean.class).setCallback(new UserCallback() {
            // An empty failure handler means a network error never calls showCoupon, so the
            // previous coupon state stays on screen.
            @Override
            public void onFailure(ResponseData responseData) {

            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData == null){
                    return;
                }
                // The catch logs and swallows anything thrown here, such as a ClassCastException
                // if data is not a Boolean, or an exception raised inside the view's showCoupon.
                try {

                    if (responseData.success && responseData.data != null) {
                        boolean isCoupon = (Boolean) responseData.data;
                        mvpView.showCoupon(isCoupon);
                    } else {
                        mvpView.showCoupon(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).execute();
    }
}
