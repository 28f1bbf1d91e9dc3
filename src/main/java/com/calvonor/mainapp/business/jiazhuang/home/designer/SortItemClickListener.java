package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.view.View;
import android.widget.AdapterView;

/**
 * A row of the sort panel (default, most booked, best rated): closes the panels and loads the
 * designers in that order, the row's position being the order sent.
 */
class SortItemClickListener implements AdapterView.OnItemClickListener {

    private final JzDesignerListActivity activity;

    SortItemClickListener(JzDesignerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.hideFilterPanels();
        activity.warpView.setVisibility(View.GONE);
        activity.extraId = position;
        activity.showDialog();
        activity.filterPresenter.loadDesigners(activity.categoryId, activity.styleId, activity.sortId,
                activity.filterId, activity.extraId);
    }
}
