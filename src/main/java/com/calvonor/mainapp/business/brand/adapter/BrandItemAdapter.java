/*
 * Inflates the brand-row layout once for each BrandListBean, using the same holder class for every
 * item, and draws the list in the order given.
 */
package com.calvonor.mainapp.business.brand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;

import java.util.List;

/**
 * Brands of one brand-street category, one row each.
 */
public class BrandItemAdapter extends BaseRecyclerAdapter<BrandListBean> {

    public BrandItemAdapter(Context context, List<BrandListBean> data) {
        super(context, data);
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        // Redraws all rows, so call it after the adapter's data has changed.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new BrandHolder(inflate(R.layout.item_looking_brand, parent));
    }

    /**
     * Holder of one brand row; it keeps no view references of its own.
     */
    static class BrandHolder extends BaseViewHold<BrandListBean> {
        BrandHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position, List<BrandListBean> dataList) {
        }
    }
}
