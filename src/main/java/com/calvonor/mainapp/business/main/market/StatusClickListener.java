package com.calvonor.mainapp.business.main.market;

import android.view.View;

import com.calvonor.mainapp.frame.view.StatusView;

/**
 * The load-failed page's retry: hides the page and loads the market data again.
 */
class StatusClickListener implements StatusView.OnStatusClickListener {

    private final MarketActivity activity;

    StatusClickListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusClick(View v) {
        activity.hideNoDataNoti();
        activity.showDialog();
        activity.refresh();
    }
}
