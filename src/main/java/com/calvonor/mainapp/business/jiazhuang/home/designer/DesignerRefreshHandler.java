package com.calvonor.mainapp.business.jiazhuang.home.designer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh of the designer list: the first page again, with the current filters.
 */
class DesignerRefreshHandler extends PtrDefaultHandler {

    private final JzDesignerListActivity activity;

    DesignerRefreshHandler(JzDesignerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.filterPresenter.refresh();
    }
}
