package com.ralbetra.publicdata.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.R;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.ralbetra.publicdata.app.bean.ProductBean;

import java.util.List;

/**
 * Products as a list, one row per product.
 */
public class ProductListAdapter extends BaseRecyclerAdapter<ProductBean> {

    /**
     * Given to rows made afterwards; 1 reports taps to the statistics component.
     */
    private int itemType;

    public ProductListAdapter(Context context, List<ProductBean> data) {
        super(context, data);
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Redraws the list after getData() was changed.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ProductViewHolder(inflate(R.layout.holder_product_single_list, parent), mContext, itemType);
    }
}
