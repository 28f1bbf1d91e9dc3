/*
 * Callbacks a presenter uses to show recommended goods banners or an empty state.
 */
package com.calvonor.mainapp.frame.presenters.brandstret.view;

import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;

import java.util.List;

/**
 * 品牌街首页精品推荐View
 */

public interface ISharpGoodsBannerView {
    void showSharpGoodsEmpty();
    void showSharpGoodsBanners(List<SharpGoodsBannerBean> sharpGoodsBannerBeanList);
}
