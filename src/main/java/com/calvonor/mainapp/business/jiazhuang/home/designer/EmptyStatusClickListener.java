package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.view.View;

import com.calvonor.mainapp.frame.view.StatusView;

/**
 * A tap on the empty page asks for the designers again with the current filters.
 */
class EmptyStatusClickListener implements StatusView.OnStatusClickListener {

    private final JzDesignerListActivity activity;

    EmptyStatusClickListener(JzDesignerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusClick(View v) {
        activity.hideNoDataNoti();
        activity.showDialog();
        activity.filterPresenter.refresh();
    }
}
