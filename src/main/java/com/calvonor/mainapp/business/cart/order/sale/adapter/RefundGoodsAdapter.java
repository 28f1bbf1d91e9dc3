/*
 * Shows refunded goods by reusing OrderDetailGoodsViewHolder on the holder_settle_detail_product
 * layout. Row binding, and the item type each row expects, are therefore decided by that holder.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.group.OrderDetailGoodsViewHolder;

import java.util.List;

public class RefundGoodsAdapter extends BaseRecyclerAdapter {
    public RefundGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets this same holder, with null as its second
        // argument.
        return new OrderDetailGoodsViewHolder(inflate(R.layout.holder_settle_detail_product,parent),null);
    }
}
