package com.calvonor.mainapp.business.main.market;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh of the market home: starts only with the list at its top, and reloads the
 * market data.
 */
class PullRefreshHandler implements PtrHandler {

    private final MarketActivity activity;

    PullRefreshHandler(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.refresh();
    }
}
