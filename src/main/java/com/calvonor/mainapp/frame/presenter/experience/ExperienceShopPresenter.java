/*
 * Looks up the experience shops of one flagship store for the user's city, using the GPS position
 * when known. It passes the shops to the ExperienceShopCallback, or calls onFailure. All values go
 * into the URL through String.format, so the request is a POST with no parameter map. An error and
 * an empty answer both end in onFailure, so the callback cannot tell them apart.
 */
package com.calvonor.mainapp.frame.presenter.experience;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.product.ExperienceShopBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.experience.callback.ExperienceShopCallback;

import java.util.List;

/**
 * The open experience shops of a flagship store in the user's city, nearest first (GPS position
 * when known); an empty answer counts as a failure.
 */
public class ExperienceShopPresenter extends Presenter<ExperienceShopCallback> {

    public ExperienceShopPresenter(Context context, ExperienceShopCallback callback) {
        super(context, callback);
    }

    public void loadShops(String flagshipId) {
        SystemRegionBean region = UserDataManager.getCityFromGps();
        // Both coordinates default to the text "0" when there is no GPS region.
        String lat = "0";
        String lng = "0";
        if (region != null) {
            // String concatenation turns the coordinate into its decimal text.
            lat = "" + region.getLatitude();
            lng = "" + region.getLongitude();
        }
        LocationBean city = LoginBlock.getCityInfo();
        // Falls back to a fixed city code when the login city or its code is missing or empty.
        String cityCode = city != null && !TextUtils.isEmpty(city.cityCode) ? city.cityCode : "310100";
        // Fills the URL's placeholders in this order: flagshipId, longitude, latitude, cityCode,
        // then the constant "1"; longitude comes before latitude.
        String url = String.format(HttpConstants.flagshipExperienceShopsUrl, flagshipId, lng, lat, cityCode, "1");
        new HttpJsonRequest<ExperienceShopBean>(mContext)
                .setUrl(url)
                .usePost()
                .setResponseClass(ExperienceShopBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<ExperienceShopBean> shops = ResponseReader.list(data, ExperienceShopBean.class);
                        // An empty list is reported as a failure, not as an empty success.
                        if (shops.isEmpty()) {
                            mvpView.onFailure();
                        } else {
                            mvpView.onSuccess(shops);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Code and message are dropped; onFailure carries no details.
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
