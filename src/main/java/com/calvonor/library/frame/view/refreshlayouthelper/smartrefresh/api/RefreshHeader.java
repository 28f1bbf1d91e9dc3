package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api;

import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.constant.SpinnerStyle;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    SpinnerStyle getSpinnerStyle();

    /**
     * The header was placed in its layout; height is its height, maxDragHeight how far the
     * content can be pulled.
     */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * The pull distance changed: offset pixels, percent of the header height.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Released far enough: the refresh starts.
     */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * The refresh ended; returns how long (ms) the header wants to stay before it goes away.
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
