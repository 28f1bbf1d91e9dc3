/*
 * Holds only the callback contract for loading the market home data.
 */
package com.calvonor.mainapp.frame.presenter.view;

import com.calvonor.mainapp.frame.bean.market.MarketDataBean;

/**
 * The market home data (cities, venues, adverts).
 */
public final class MarketDataContract {

    /**
     * Private, so the holder class is never instantiated.
     */
    private MarketDataContract() {
    }

    public interface Callback {

        void onMarketDataLoaded(MarketDataBean dataBean);

        void onLoadFailed(String errorCode, String errorMsg);
    }
}
