package com.calvonor.mainapp.business.main.consult;

import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * The designer detail's title bar takes on the list's scroll color: clear at the top, solid once
 * the list has scrolled past the title height.
 */
class DesignerTitleScrollListener implements LoadMoreRecyclerView.ScrollDistanceListener {

    private final DesignerDetailActivity activity;

    DesignerTitleScrollListener(DesignerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int color, float percent) {
        if (activity.titleBar != null) {
            activity.titleBar.setBackgroundColor(color);
        }
    }
}
