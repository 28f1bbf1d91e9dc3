package com.calvonor.mainapp.business.mine.shoppinglist;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh of the guide manual list: reloads from the first page.
 */
public class GuideManualPtrHandler extends PtrDefaultHandler {

    private final GuideManualListActivity activity;

    public GuideManualPtrHandler(GuideManualListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadFirstPage();
    }
}
