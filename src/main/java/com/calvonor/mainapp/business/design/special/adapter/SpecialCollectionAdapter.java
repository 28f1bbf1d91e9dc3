/*
 * Feeds a list of Integer values to a grid through the library's BaseRecyclerAdapter, which holds
 * the list given to the constructor; each cell is inflated from item_special_collection and
 * wrapped in a SpecialHolder.
 */
package com.calvonor.mainapp.business.design.special.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Cells of the special-collection grid, one per data entry.
 */
public class SpecialCollectionAdapter extends BaseRecyclerAdapter<Integer> {

    public SpecialCollectionAdapter(Context context, List<Integer> data) {
        super(context, data);
    }

    /** Redraws the grid after its data changed. */
    public void notifyDataChanged() {
        // Rebinds every visible cell from the adapter's current data.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, so viewType is not read.
        return new SpecialHolder(inflate(R.layout.item_special_collection, parent));
    }

    static class SpecialHolder extends BaseViewHold<Integer> {
        SpecialHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position, List<Integer> dataList) {
        }
    }
}
