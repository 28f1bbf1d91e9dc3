/*
 * Loads the brand street banner list for the user's city with a GET request and passes the list to
 * the view. On a failed request or an unsuccessful response the view shows its empty banner state
 * instead. The city comes from the login city info, or from the default location when none is
 * held.
 */
package com.calvonor.mainapp.frame.presenters.brandstret;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.brandstret.view.IBrandStreetBannerView;
import com.calvonor.mainapp.frame.utils.UserDataUtils;

import java.util.List;

/**
 * 加载品牌街轮播图
 */
public class BrandStreetBannerPresenter extends Presenter<IBrandStreetBannerView> {


    public BrandStreetBannerPresenter(Context context, IBrandStreetBannerView mvpView) {
        super(context, mvpView);
    }

    /**
     * 加载轮播图数据
     */
    public void loadBanners() {
        String cityCode = null;
        // When LoginBlock has no city info, the city code from UserDataUtils' default location is
        // used, so a request is sent even before a city is known.
        if (LoginBlock.getCityInfo() != null) {
            cityCode = LoginBlock.getCityInfo().cityCode;
        } else {
            cityCode = UserDataUtils.getDefaultLocation().cityCode;
        }
        // The URL is the base, then "/", the city code and a fixed "/1". For example, city code
        // 310100 gives "<base>/310100/1".
        String url = HttpConstants.topGoodsBrandFallsUrl + "/" + cityCode + "/1";
        HttpJsonRequest<SharpGoodsBannerBean> request = new HttpJsonRequest<>(mContext);
        // The request's type parameter is a single SharpGoodsBannerBean, but onSuccess reads data
        // as a List of that class, so the response must be a list of banners.
        request.setUrl(url).setResponseClass(SharpGoodsBannerBean.class).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.showBannerEmpty();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                // An unsuccessful response is shown as empty, just like a network failure.
                if (responseData.success){
                    List<SharpGoodsBannerBean> brandBanners = (List<SharpGoodsBannerBean>) responseData.data;
                    mvpView.showBanners(brandBanners);
                }else{
                    mvpView.showBannerEmpty();
                }
            }
        }).execute();
    }
}
