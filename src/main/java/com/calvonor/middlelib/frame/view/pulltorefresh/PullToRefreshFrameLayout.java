/*
 * A PtrFrameLayout preset with fixed pull tuning and a PullToRefreshHeader that is wired as both
 * header view and UI handler, so the header follows each pull and refresh. finishRefresh ends a
 * refresh only when one is active.
 */
package com.calvonor.middlelib.frame.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PullToRefreshFrameLayout extends PtrFrameLayout{

    private PullToRefreshHeader header;

    public PullToRefreshFrameLayout(Context context) {
        super(context);
        initView();
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setResistance(1.7f);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setDurationToClose(200);
        setDurationToCloseHeader(500);
        // With false, a refresh starts when the pull is released past 1.2 header heights rather
        // than as soon as that line is crossed.
        setPullToRefresh(false);
        setKeepHeaderWhenRefresh(true);
        // The refreshing state lasts at least 1500 ms even if refreshComplete comes sooner.
        setLoadingMinTime(1500);

        header = new PullToRefreshHeader(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and natural height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setUp(this);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * Ends a running refresh; does nothing when none is running.
     */
    public void finishRefresh() {
        if (isRefreshing()) {
            refreshComplete();
        }
    }

    /**
     * Whether pulling down starts a refresh.
     */
    public void setPullEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * The header shows when the screen owning this layout (keyed by the object's class) last
     * refreshed.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        if (object != null) {
            // Keyed by class name, so all objects of the same class share one last-update time.
            header.setLastUpdateTimeKey(object.getClass().getName());
        }
    }
}
