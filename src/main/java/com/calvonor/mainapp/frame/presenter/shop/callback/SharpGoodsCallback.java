package com.calvonor.mainapp.frame.presenter.shop.callback;

import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;

import java.util.List;

/**
 * The top goods banners of the user's city, or none / the failure.
 */
public interface SharpGoodsCallback {

    void onSharpBannersLoaded(List<SharpGoodsBannerBean> banners);

    void onSharpBannersFailed();
}
