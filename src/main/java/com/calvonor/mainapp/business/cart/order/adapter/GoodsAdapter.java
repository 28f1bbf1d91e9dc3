/*
 * Binds wrapped goods items to rows that reuse the order goods-row layout with its shop header
 * hidden. Each row holds exactly one goods line built by OrderGoodsRows.addLine. The stagePrices
 * flag, set at construction, decides for every row whether the two stage payments or the current
 * price is shown.
 */
package com.calvonor.mainapp.business.cart.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;

import java.util.List;

/**
 * Goods of an order, one row per BeanWrapper whose data is a CartGoodsBean. With stagePrices the
 * rows show the first-step and second-step payments instead of the price.
 */
public class GoodsAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * Final, so the price mode is fixed for this adapter's lifetime; switching modes takes a new
     * adapter.
     */
    private final boolean stagePrices;

    public GoodsAdapter(Context context, List<BeanWrapper> data, boolean stagePrices) {
        super(context, data);
        this.stagePrices = stagePrices;
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it appear only after
     * refresh().
     */
    public List<BeanWrapper> getDataList() {
        return mData;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new GoodsHolder(inflate(R.layout.item_order_goods_row, parent));
    }

    class GoodsHolder extends BaseViewHold<BeanWrapper> {
        final TextView shopNameView;
        final LinearLayout goodsLayout;

        GoodsHolder(View itemView) {
            super(itemView);
            shopNameView = itemView.findViewById(R.id.tv_shop_name);
            // The shared row layout has a shop-name header, but a row here is a single goods item,
            // so the header stays hidden.
            shopNameView.setVisibility(View.GONE);
            goodsLayout = itemView.findViewById(R.id.ll_goods);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Holders are recycled, so the previous item's line must be removed before adding;
            // without this, lines would pile up as the list scrolls.
            goodsLayout.removeAllViews();
            Object data = dataList.get(position).data;
            // A wrapper whose data is not a CartGoodsBean leaves the row empty.
            if (data instanceof CartGoodsBean) {
                OrderGoodsRows.addLine(goodsLayout, (CartGoodsBean) data, stagePrices);
            }
        }
    }
}
