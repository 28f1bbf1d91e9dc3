package com.calvonor.mainapp.business.mine.shoppinglist;

import android.view.View;

import com.calvonor.mainapp.frame.view.StatusView;

/**
 * Retry button of the load-failed view of the guide manual list: loads the first page again.
 */
public class GuideManualRetryListener implements StatusView.OnStatusClickListener {

    private final GuideManualListActivity activity;

    public GuideManualRetryListener(GuideManualListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusClick(View v) {
        activity.loadFirstPage();
    }
}
