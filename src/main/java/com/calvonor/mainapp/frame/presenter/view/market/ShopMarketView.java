package com.calvonor.mainapp.frame.presenter.view.market;

import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;
import com.calvonor.mainapp.frame.bean.market.ShopMarketBean;

import java.util.List;

/**
 * The city's shopping page: its market data (banners, marketing), its good shops, or their
 * failures.
 */
public interface ShopMarketView {

    void onShopMarketSuccess(ShopMarketBean shopMarketBean);

    void onError(String resultMsg);

    void onGoodShopListSuccess(List<GoodShopListBean> list);

    void onGoodShopListFailed(String resultMsg);

    default void onFocusStateChanged(boolean isFocus) {
    }
}
