/*
 * Retry handler of the status view: reloads the goods item of the activity's guid.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.view.View;

import com.calvonor.mainapp.frame.view.StatusView;

/**
 * Retry of the load-failed view: loads the goods item again.
 */
class GuidPriceRetryListener implements StatusView.OnStatusClickListener {
    private final GuidPriceDetailsActivity activity;

    GuidPriceRetryListener(GuidPriceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusClick(View v) {
        // Uses the activity's current guidId, as the load-more listener does.
        activity.presenter.loadProductDetails(activity.guidId);
    }
}
