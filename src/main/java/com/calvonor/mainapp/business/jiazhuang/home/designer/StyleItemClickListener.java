/*
 * Handles a tap in the style panel of the designer list. It checks the position against the style
 * adapter's data, then closes the filter panels and the warp overlay. Next it stores the picked
 * style's id in the activity and shows the dialog. Finally it reloads the designers with all five
 * filter values the activity holds.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.view.View;

import com.calvonor.mainapp.frame.bean.jz.designer.JzDataDictBean;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.List;

/**
 * A style in the style panel: closes the panels and loads the designers of that style.
 */
class StyleItemClickListener implements LoadMoreRecyclerView.OnItemClickLitener {

    private final JzDesignerListActivity activity;

    StyleItemClickListener(JzDesignerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClickListener(View view, int position) {
        List<JzDataDictBean> styles = activity.styleAdapter.getData();
        // Taps that come with no style list, or with a position outside it, are dropped before any
        // panel is closed.
        if (styles == null || position < 0 || position >= styles.size()) {
            return;
        }
        activity.hideFilterPanels();
        activity.warpView.setVisibility(View.GONE);
        // Only styleId changes; the other four filters go into the request with their current
        // values.
        activity.styleId = styles.get(position).getObjectId();
        activity.showDialog();
        activity.filterPresenter.loadDesigners(activity.categoryId, activity.styleId, activity.sortId,
                activity.filterId, activity.extraId);
    }
}
