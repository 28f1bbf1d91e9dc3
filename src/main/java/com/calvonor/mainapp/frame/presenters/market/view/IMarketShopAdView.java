package com.calvonor.mainapp.frame.presenters.market.view;

import com.calvonor.mainapp.frame.bean.market.HotBrandBean;

import java.util.List;

/**
 * @描述: 集市热门品牌广告
 */

public interface IMarketShopAdView {

    /**
     * 展示热门品牌数据
     *
     * @param list 热门品牌数据
     */
    void showHotBrands(List<HotBrandBean.HotBrandItemBean> list);

    /**
     * 失败回调
     */
    void showError(String code, String message);
}
