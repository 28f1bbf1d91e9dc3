/*
 * Builds the order-confirmation list from wrapped items whose viewType picks the holder.
 * TYPE_ADDRESS binds the delivery address text, and every other type is bound as a shop whose
 * goods OrderGoodsRows.fill lists under the adapter's stagePrices flag. The address row is also
 * how the address is changed: tapping it starts the address list for a result. That result comes
 * back to the Activity's onActivityResult under REQUEST_ADDRESS, and the list only changes once
 * the data is updated and refresh is called.
 */
package com.calvonor.mainapp.business.cart.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;

import java.util.List;

/**
 * Rows of an order to confirm: BeanWrapper items of viewType 0 (the delivery address, an
 * AddressBean or null) and 1 (a CartShopBean with its goods). Pressing the address opens the
 * address list for a result with request code {@link #REQUEST_ADDRESS}. With stagePrices the goods
 * show their first-step and second-step payments.
 */
public class OrderBookingAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_ADDRESS = 0;
    public static final int TYPE_SHOP = 1;
    /** The request code the order screens read the chosen address under. */
    public static final int REQUEST_ADDRESS = 2000;

    private final boolean stagePrices;

    public OrderBookingAdapter(Context context, List<BeanWrapper> data, boolean stagePrices) {
        super(context, data);
        this.stagePrices = stagePrices;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, the same as refresh().
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's viewType is passed through unchanged, so it should be TYPE_ADDRESS or
        // TYPE_SHOP.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Only TYPE_ADDRESS gets the address layout; any other value, including unknown ones, gets
        // a shop holder.
        if (viewType == TYPE_ADDRESS) {
            return new AddressHolder(inflate(R.layout.item_order_address_row, parent));
        }
        return new ShopHolder(inflate(R.layout.item_order_goods_row, parent));
    }

    class AddressHolder extends BaseViewHold<BeanWrapper> {
        final TextView regionView;
        final TextView detailView;

        AddressHolder(View itemView) {
            super(itemView);
            regionView = itemView.findViewById(R.id.tv_address_region);
            detailView = itemView.findViewById(R.id.tv_address_detail);
            // The listener is set once per holder rather than on each bind, because the action
            // does not depend on the bound item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivityForResult needs an Activity; with any other kind of context the
                    // tap does nothing.
                    if (mContext instanceof Activity) {
                        Intent intent = new Intent(mContext, AddressListActivity.class);
                        intent.putExtra("content_address_manage", "order");
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_ADDRESS);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            Object data = dataList.get(position).data;
            // Null or any data that is not an AddressBean shows the choose-address prompt. The
            // detail line is cleared and hidden so a recycled row keeps none of its old text.
            if (!(data instanceof AddressBean)) {
                regionView.setText("请选择收货地址");
                detailView.setText("");
                detailView.setVisibility(View.GONE);
                return;
            }
            AddressBean address = (AddressBean) data;
            // Parts are joined with no separator and empty ones are skipped; for example province
            // "A", a null city and district "C" give "AC".
            StringBuilder region = new StringBuilder();
            appendIfPresent(region, address.province);
            appendIfPresent(region, address.city);
            appendIfPresent(region, address.distribute);
            regionView.setText(region);
            StringBuilder detail = new StringBuilder();
            appendIfPresent(detail, address.communityName);
            appendIfPresent(detail, address.address);
            detailView.setText(detail);
            // Set back to visible because a recycled holder may have hidden it in the no-address
            // branch.
            detailView.setVisibility(View.VISIBLE);
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so both kinds of part are skipped.
         */
        private void appendIfPresent(StringBuilder builder, String part) {
            if (!TextUtils.isEmpty(part)) {
                builder.append(part);
            }
        }
    }

    class ShopHolder extends BaseViewHold<BeanWrapper> {
        final TextView shopNameView;
        final LinearLayout goodsLayout;

        ShopHolder(View itemView) {
            super(itemView);
            shopNameView = itemView.findViewById(R.id.tv_shop_name);
            goodsLayout = itemView.findViewById(R.id.ll_goods);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            Object data = dataList.get(position).data;
            // An item that is not a CartShopBean is left unbound.
            if (!(data instanceof CartShopBean)) {
                return;
            }
            CartShopBean shop = (CartShopBean) data;
            // A null shop name is shown as blank, so a recycled row does not keep the previous
            // shop's name.
            shopNameView.setText(shop.getShopName() == null ? "" : shop.getShopName());
            // fill clears the layout first and then adds one line per goods item; a null list
            // leaves the layout empty.
            OrderGoodsRows.fill(goodsLayout, shop.getChildBeens(), stagePrices);
        }
    }
}
