package com.calvonor.mainapp.frame.presenter.market;

import com.calvonor.mainapp.frame.bean.market.BestGoodsHotBean;

/**
 * The day's hot sale goods of a city, or the failure.
 */
public interface HotGoodsView {

    void onHotGoodsSuccess(BestGoodsHotBean bean);

    void onHotGoodsFailed(String msg);
}
