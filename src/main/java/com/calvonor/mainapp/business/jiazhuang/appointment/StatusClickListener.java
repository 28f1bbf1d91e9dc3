package com.calvonor.mainapp.business.jiazhuang.appointment;

import android.view.View;

import com.calvonor.mainapp.frame.view.StatusView;

/**
 * Retry on the load-failed page: hides the status area and loads the designers again.
 */
class StatusClickListener implements StatusView.OnStatusClickListener {

    private final CommonAppintmentActivity activity;

    StatusClickListener(CommonAppintmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusClick(View v) {
        if (activity.stateContainer != null) {
            activity.stateContainer.setVisibility(View.GONE);
        }
        activity.showDialog();
        activity.loadDesigners();
    }
}
