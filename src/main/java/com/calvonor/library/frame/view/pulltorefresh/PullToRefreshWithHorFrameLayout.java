package com.calvonor.library.frame.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container for content that also scrolls sideways (banners, horizontal lists):
 * a horizontal drag is left to the content instead of starting a pull.
 */
public class PullToRefreshWithHorFrameLayout extends PullToRefreshFrameLayout {

    public PullToRefreshWithHorFrameLayout(Context context) {
        super(context);
        disableWhenHorizontalMove(true);
    }

    public PullToRefreshWithHorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableWhenHorizontalMove(true);
    }

    public PullToRefreshWithHorFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableWhenHorizontalMove(true);
    }
}
