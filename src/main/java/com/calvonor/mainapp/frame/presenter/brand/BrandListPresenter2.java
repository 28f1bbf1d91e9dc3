/*
 * Fetches all brands of one brand category in the user's city with a single GET and no paging. The
 * parsed list goes to onSuccess as it is, even when empty; a failed request goes to onFailure
 * without a reason.
 */
package com.calvonor.mainapp.frame.presenter.brand;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.LookingBrandBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.brand.callback.BrandListCallback;

/**
 * The brands of a brand category in the user's city, for the "looking for brands" screen.
 */
public class BrandListPresenter2 extends Presenter<BrandListCallback> {

    public BrandListPresenter2(Context context, BrandListCallback callback) {
        super(context, callback);
    }

    public void loadBrands(BrandCateBean cate) {
        // The shared parameter map is cleared so a categoryId from an earlier call is not sent
        // again when cate is null.
        getmParams().clear();
        LocationBean city = UserManager.getLocation();
        // Without a stored location or city code a fixed default code is sent.
        put("cityCode", city != null && !TextUtils.isEmpty(city.cityCode) ? city.cityCode : "310100");
        if (cate != null) put("categoryId", cate.vId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.listBrandInfoUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onSuccess(ResponseReader.list(data, LookingBrandBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
