/*
 * Creates the rows of the order list, each an OrderListHolder over the order card layout; the list
 * passed in goes unchanged to the base adapter.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.adapter.holder.OrderListHolder;

import java.util.List;

/**
 * Describe:(订单列表)
 */

public class OrderListAdapter extends BaseRecyclerAdapter {


    public OrderListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument, named position but passed as the view type, is not read, so every
        // row uses the same card.
        return new OrderListHolder(inflate(R.layout.order_list_card, viewGroup));
    }

}
