/*
 * Supplies the product rows of one package: each row is an OrderGoodsViewHolder over the settle
 * product layout, and the list given to the constructor, possibly null, is handed to the base
 * adapter.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.adapter.holder.OrderGoodsViewHolder;

import java.util.List;

/**
 * Describe:订单商品适配器
 */
public class OrderGoodsAdapter extends BaseRecyclerAdapter {
    public OrderGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is not read, so all rows share one layout.
        return new OrderGoodsViewHolder(inflate(R.layout.holder_settle_product, parent));
    }
}
