package com.calvonor.mainapp.frame.presenter.callback.goshopping;

import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;

import java.util.List;

/**
 * The good shops of a market, or the failure.
 */
public interface GoodShopView {

    void onGoodShopsLoaded(List<GoodShopListBean> response);

    void onGoodShopsFailed(String msg);
}
