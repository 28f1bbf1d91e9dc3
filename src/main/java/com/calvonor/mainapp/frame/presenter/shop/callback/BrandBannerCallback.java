package com.calvonor.mainapp.frame.presenter.shop.callback;

import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;

import java.util.List;

/**
 * The brand banners of the user's city, or none / the failure.
 */
public interface BrandBannerCallback {

    void onBannersLoaded(List<SharpGoodsBannerBean> banners);

    void onBannersFailed();
}
