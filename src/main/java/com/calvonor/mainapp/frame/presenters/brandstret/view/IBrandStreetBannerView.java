/*
 * Callbacks for showing the brand street banner list, or an empty state.
 */
package com.calvonor.mainapp.frame.presenters.brandstret.view;

import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;

import java.util.List;

/**
 * 品牌街首页Banner图View
 */

public interface IBrandStreetBannerView {
    /**
     * 展示品牌街banner
     * @param bannerList
     */
    void showBanners(List<SharpGoodsBannerBean> bannerList);
    /**
     * Called in place of showBanners when there are no banners to show.
     */
    void showBannerEmpty();
}
