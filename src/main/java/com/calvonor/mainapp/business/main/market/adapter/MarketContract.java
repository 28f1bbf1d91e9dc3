package com.calvonor.mainapp.business.main.market.adapter;

import com.calvonor.mainapp.frame.bean.market.MarkPositionBean;

/**
 * Between the market list and its screen: the list reports the city the user switched to.
 */
public final class MarketContract {

    private MarketContract() {
    }

    public interface MarketView {
        /**
         * @param pos          position of the chosen city in the list
         * @param positionBean the chosen city
         */
        void onCityChanged(int pos, MarkPositionBean positionBean);
    }
}
