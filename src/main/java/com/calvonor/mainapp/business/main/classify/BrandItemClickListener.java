/*
 * Turns a tap on the hot-brand grid into a goods-list launch filtered by that brand, reading the
 * tapped bean from the activity's brand adapter.
 */
package com.calvonor.mainapp.business.main.classify;

import android.view.View;

import com.calvonor.library.publicdata.app.bean.ClassifyTypeBean;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * A hot brand opens that brand's goods.
 */
class BrandItemClickListener implements LoadMoreRecyclerView.OnItemClickListener {
    private final ClassifyActivity activity;

    BrandItemClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ClassifyTypeBean classify = new ClassifyTypeBean();
        // Type 4 is paired with brandId here, while taps on directories and goods send type 3 with
        // categoryId.
        classify.type = 4;
        classify.brandId = activity.brandAdapter.getData().get(position).id;
        GoodItemClickListener.openProducts(activity, classify);
    }
}
