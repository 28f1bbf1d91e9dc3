/*
 * Adapter for the goods rows of an order: every row, whatever its view type, is inflated from
 * holder_settle_detail_product and bound by an OrderDetailGoodsViewHolder. The order bean is kept
 * in a field that is passed to each holder when it is created and written into it again on every
 * bind, so replacing the bean with setOrderDetail reaches holders that already exist.
 */
package com.calvonor.mainapp.business.cart.order.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseRecyclerAdapter {

    public OrderDetailBean orderDetail;

    /**
     * The list holds the row items; the order bean supplies order-level flags and ids to every
     * row.
     */
    public OrderDetailGoodsAdapter(Context context, List list, OrderDetailBean orderDetail) {
        super(context, list);
        this.orderDetail = orderDetail;
    }

    /**
     * Holders are given the current bean each time they bind, so rows built before this call
     * rebind with the new one.
     */
    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout and holder type serve every view type, so the cast in onBindViewHolder
        // always holds for holders created here.
        View itemView = inflate(R.layout.holder_settle_detail_product, parent);
        return new OrderDetailGoodsViewHolder(itemView, orderDetail);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OrderDetailGoodsViewHolder) holder).orderDetail = orderDetail;
        // The current bean is written into the holder just before this call to the base bind.
        super.onBindViewHolder(holder, position);
    }
}
