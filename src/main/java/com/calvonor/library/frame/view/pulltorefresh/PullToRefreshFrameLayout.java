package com.calvonor.library.frame.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh container with the app's dot animation header. The screen sets a PtrHandler,
 * and calls refreshComplete() when its data has loaded.
 */
public class PullToRefreshFrameLayout extends PtrFrameLayout {
    public DotAnimationView mHeaderView;

    public PullToRefreshFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    private void initHeader() {
        mHeaderView = new DotAnimationView(getContext());
        setHeaderView(mHeaderView);
        addPtrUIHandler(mHeaderView);
        mHeaderView.setUp(this);
    }

    public DotAnimationView getHeader() {
        return mHeaderView;
    }
}
