package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api;

/**
 * What a refresh layout offers the header it hosts.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
