package com.calvonor.mainapp.frame.presenter.view;

import com.calvonor.content.repository.bean.market.MarketPositionBean;

import java.util.List;

/**
 * A page of the market positions of a city, or the failure.
 */
public interface MarketPositionCallback {

    void onPositionsLoaded(List<MarketPositionBean> positionBeanList);

    void onLoadMoreFailed(String errorCode, String errorMsg);
}
