/*
 * Fetches the brand banners for the user's city with a GET whose path ends in the city code and a
 * fixed 1, and reports them to a BrandBannerCallback. The response data is read as a list of
 * SharpGoodsBannerBean. An empty list and a failed request both go to onBannersFailed, so
 * onBannersLoaded is only called with a non-empty list.
 */
package com.calvonor.mainapp.frame.presenter.shop;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.shop.callback.BrandBannerCallback;

import java.util.List;

/**
 * The brand banners (top goods brand falls) of the user's city; an empty answer counts as a
 * failure.
 */
public class BrandBannerPresenter extends Presenter<BrandBannerCallback> {

    public BrandBannerPresenter(Context context, BrandBannerCallback callback) {
        super(context, callback);
    }

    public void loadBanners() {
        String cityCode = UserManager.getCityCode();
        // When no city code is stored, a fixed default city code is used so the request still goes
        // out.
        if (TextUtils.isEmpty(cityCode)) cityCode = "310100";
        // For city code C the address is topGoodsBrandFallsUrl + "/C/1"; no other parameters are
        // sent.
        new HttpJsonRequest<SharpGoodsBannerBean>(mContext)
                .setUrl(HttpConstants.topGoodsBrandFallsUrl + "/" + cityCode + "/1")
                .useGet()
                .setResponseClass(SharpGoodsBannerBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<SharpGoodsBannerBean> banners = ResponseReader.list(data, SharpGoodsBannerBean.class);
                        // An empty list is reported as a failure, so the screen handles no banners
                        // the same as no answer.
                        if (banners.isEmpty()) {
                            mvpView.onBannersFailed();
                        } else {
                            mvpView.onBannersLoaded(banners);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The error code and message are dropped; every failure looks the same to
                        // the callback.
                        mvpView.onBannersFailed();
                    }
                }).execute();
    }
}
