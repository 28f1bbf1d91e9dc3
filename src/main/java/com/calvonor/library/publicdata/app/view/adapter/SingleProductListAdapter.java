/*
 * Recycler adapter that inflates holder_product_single_list for every row and binds it through
 * SingleViewHold with the view mode stored by setViewMode.
 */
package com.calvonor.library.publicdata.app.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.R;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;

import java.util.List;

public class SingleProductListAdapter extends BaseRecyclerAdapter {
    public int viewMode;

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public SingleProductListAdapter(Context context, List data) {
        super(context, data);
    }

    public static final int itemTypeZero = 0;
    public static final int itemTypeOne = 1;

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
            // SingleViewHold copies viewMode when it is built, so holders that already exist keep
            // their old mode. viewType is not consulted, so all rows share this layout.
            return new SingleViewHold(inflate(R.layout.holder_product_single_list, parent), mContext, viewMode);
    }
}
