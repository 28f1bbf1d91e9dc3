package com.calvonor.mainapp.frame.presenter.flashbuy;

import com.calvonor.mainapp.frame.bean.market.FlashBuyTitleBean;

import java.util.List;

/**
 * The flash sale page's title banners of a city, or the failure.
 */
public interface FlashBuyView {

    void showFlashBuyTitles(List<FlashBuyTitleBean> beans);

    void showLoadError(String err);
}
