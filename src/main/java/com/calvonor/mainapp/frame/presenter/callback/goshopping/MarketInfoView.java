package com.calvonor.mainapp.frame.presenter.callback.goshopping;

import com.calvonor.mainapp.frame.bean.market.GoShoppingMarketBean;
import com.calvonor.mainapp.frame.bean.market.ShopMarketBean;

/**
 * One market's information, and the market data of the city.
 */
public interface MarketInfoView {

    void onMarketLoaded(GoShoppingMarketBean bean);

    void onMarketFailed(String msg);

    default void onShopMarketLoaded(ShopMarketBean response) {
    }

    default void onShopMarketFailed(String msg) {
    }
}
