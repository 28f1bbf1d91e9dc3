/*
 * Opens the goods list of the directory that is currently selected, whichever goods cell was
 * tapped. It also holds the launcher that the brand and directory listeners share.
 */
package com.calvonor.mainapp.business.main.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvonor.library.publicdata.app.bean.ClassifyTypeBean;
import com.calvonor.mainapp.business.main.product.ProductListActivity;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * A cell of the goods grid opens the goods list of the selected directory.
 */
class GoodItemClickListener implements LoadMoreRecyclerView.OnItemClickListener {
    private final ClassifyActivity activity;

    GoodItemClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ClassifyTypeBean classify = new ClassifyTypeBean();
        classify.type = 3;
        // The tapped position is not used; selectedPosition, set by the directory listener, picks
        // the category and must fall inside the directory data.
        classify.categoryId = activity.dirAdapter.getData().get(activity.selectedPosition).id;
        openProducts(activity, classify);
    }

    /**
     * Puts the query bean into the "classify_data" extra of the goods-list intent and starts it
     * from the given context.
     */
    static void openProducts(Context context, ClassifyTypeBean classify) {
        context.startActivity(new Intent(context, ProductListActivity.class).putExtra("classify_data", classify));
    }
}
