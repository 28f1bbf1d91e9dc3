package com.calvonor.mainapp.business.main.market;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * The market home's header fills in with the list's scroll color as the list scrolls up, and the
 * title fades in with it.
 */
class ScrollListener implements LoadMoreRecyclerView.ScrollDistanceListener {

    private final MarketActivity activity;

    ScrollListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolledDistance(int color, float percent) {
        activity.headerLayout.setBackgroundColor(color);
        activity.titleView.setAlpha(percent);
    }
}
