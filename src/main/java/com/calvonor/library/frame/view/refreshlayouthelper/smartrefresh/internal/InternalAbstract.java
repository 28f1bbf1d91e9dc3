/*
 * Gives header views the default RefreshHeader behavior: they move the full offset with the
 * content, ignore the initialize, move and release callbacks, and keep the header shown for a
 * while after a refresh ends. Subclasses override only the callbacks they need.
 */
package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshHeader;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshKernel;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshLayout;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.constant.SpinnerStyle;

/**
 * Base of header views: a RelativeLayout that takes part in the refresh without doing anything
 * itself; subclasses animate in the callbacks they override.
 */
public abstract class InternalAbstract extends RelativeLayout implements RefreshHeader {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes SmartRefreshLayout move the header by the whole offset instead of
        // capping it at the header height.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * Stays 500 ms after the refresh.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout waits this long after the finishRefresh delay before it animates the
        // content back to 0.
        return 500;
    }
}
