/*
 * When the pull-to-refresh frame begins refreshing, starts a new designer load on the booking
 * screen.
 */
package com.calvonor.mainapp.business.jiazhuang.appointment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh of the booking's designer list: loads the designers again.
 */
class RefreshHandler extends PtrDefaultHandler {

    private final CommonAppintmentActivity activity;

    RefreshHandler(CommonAppintmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadDesigners();
    }
}
