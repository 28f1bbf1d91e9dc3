package com.calvonor.mainapp.frame.presenter.brand.callback;

import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;

import java.util.List;

/**
 * The brand banners of the user's city, or none / the failure.
 */
public interface BrandBannerCallback {

    void onSuccess(List<SharpGoodsBannerBean> banners);

    void onFailure();
}
