package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.view.View;

import com.calvonor.mainapp.frame.view.StatusView;

/**
 * Retry on the load-failed page: hides it and loads the designers again with the current filters.
 */
class ErrorStatusClickListener implements StatusView.OnStatusClickListener {

    private final JzDesignerListActivity activity;

    ErrorStatusClickListener(JzDesignerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusClick(View v) {
        activity.hideNoDataNoti();
        activity.showDialog();
        activity.filterPresenter.refresh();
    }
}
