package com.calvonor.mainapp.business.cart.order.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseRecyclerAdapter {

    public OrderDetailBean orderDetail;

    public OrderDetailGoodsAdapter(Context context, List list, OrderDetailBean orderDetail) {
        super(context, list);
        this.orderDetail = orderDetail;
    }

    /**
     * Holders take the bean when they are created. Rows built before this call keep the bean they
     * were built with; only holders created afterwards get the new one.
     */
    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflate(R.layout.holder_settle_detail_product, parent);
        return new OrderDetailGoodsViewHolder(itemView, orderDetail);
    }
}
