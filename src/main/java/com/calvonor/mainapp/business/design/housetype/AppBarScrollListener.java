package com.calvonor.mainapp.business.design.housetype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Scroll listener for a list under a collapsing header: tells whether the list is at its top,
 * lets the pull-to-refresh layout pull only then, and opens the header again when a scroll up
 * comes to rest at the top.
 */
public class AppBarScrollListener extends RecyclerView.OnScrollListener {

    public interface AtTopCallback {
        /**
         * Screens override this or one of the other names below.
         */
        default void onAtTop(Boolean atTop) {
            onScrollTopChanged(atTop);
            onTopChanged(atTop);
        }

        default void onScrollTopChanged(Boolean atTop) {
        }

        default void onTopChanged(Boolean atTop) {
        }
    }

    private final AppBarLayout appBarLayout;
    private final View refreshLayout;
    private final RecyclerView recyclerView;
    private final AtTopCallback callback;
    private boolean scrolledUp;

    public AppBarScrollListener(AppBarLayout appBarLayout, View refreshLayout, RecyclerView recyclerView, AtTopCallback callback) {
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        if (dy != 0) {
            scrolledUp = dy < 0;
        }
        report();
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            boolean atTop = report();
            if (atTop && scrolledUp && appBarLayout != null) {
                appBarLayout.setExpanded(true, true);
            }
        }
    }

    private boolean report() {
        boolean atTop = !recyclerView.canScrollVertically(-1);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(atTop);
        }
        if (callback != null) {
            callback.onAtTop(atTop);
        }
        return atTop;
    }
}
