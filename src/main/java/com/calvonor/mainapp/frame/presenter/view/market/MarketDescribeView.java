package com.calvonor.mainapp.frame.presenter.view.market;

import com.calvonor.mainapp.frame.bean.market.MarketDescribeBean;

import java.util.List;

/**
 * The descriptions of a set of markets, or the failure.
 */
public interface MarketDescribeView {

    void onDescribeSuccess(List<MarketDescribeBean> list);

    void onDescribeFailed(String errorMsg, String errCode);
}
