/*
 * Turns a tap on a manual in the list into an Intent for GuideManualActivity. It reads the
 * activity's editMode flag and dataList fields directly.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.Intent;
import android.view.View;

import com.calvonor.mainapp.frame.bean.mine.shop.GluideManualBean;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * Tapping a manual of the list opens it in {@link GuideManualActivity}; taps do nothing in delete
 * mode.
 */
public class GuideManualItemClickListener implements LoadMoreRecyclerView.OnItemClickListener {

    private final GuideManualListActivity activity;

    public GuideManualItemClickListener(GuideManualListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored in edit mode, and so are positions outside dataList, such as -1 or an
        // index equal to its size.
        if (activity.editMode || position < 0 || position >= activity.dataList.size()) {
            return;
        }
        GluideManualBean.DataBean manual = activity.dataList.get(position);
        Intent intent = new Intent(activity, GuideManualActivity.class);
        // The manual's URL, shop name (as the book name), guide id, shopper id and source are
        // passed as extras.
        intent.putExtra(GuideManualActivity.EXTRA_BOOK_URL, manual.getGuideUrl());
        intent.putExtra(GuideManualActivity.EXTRA_BOOK_NAME, manual.getShopName());
        intent.putExtra(GuideManualActivity.EXTRA_GUIDE_ID, manual.getGuideId());
        intent.putExtra(GuideManualActivity.EXTRA_SHOPPER_OPEN_ID, manual.getShopperId());
        intent.putExtra(GuideManualActivity.EXTRA_FROM, manual.getFrom());
        // Marks the launch as coming from the list.
        intent.putExtra(GuideManualActivity.EXTRA_IS_FROM_LIST, true);
        activity.startActivity(intent);
    }
}
