/*
 * Lists the order confirmation as one address row followed by shop rows, and each shop row holds
 * its own nested RecyclerView of goods. The row type comes straight from the wrapper's viewType,
 * and every type other than 0 is built as a shop row. The address row's click starts the address
 * list for a result, so the adapter's context must be an Activity. ShopHolder gives each bound
 * shop a fresh ProductAdapter over its child list, and ProductHolder formats each good's name,
 * colour and size, count and prices.
 */
package com.calvonor.mainapp.business.cart.settle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.settle.SettleActivity;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.cart.CartChildBean;
import com.calvonor.mainapp.frame.bean.cart.CartMainBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.util.List;

/**
 * Rows of the order confirmation (SettleActivity): viewType 0 is the delivery address (an
 * AddressBean, null while none is chosen), viewType 1 a shop (a CartMainBean) with its goods.
 * Pressing the address row opens the address list in "order" mode; the chosen address comes
 * back to SettleActivity.onActivityResult under REQUEST_CODE_ADDRESS.
 */
public class SettleItemAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_ADDRESS = 0;
    public static final int TYPE_SHOP = 1;

    public SettleItemAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    /**
     * Returns the backing list itself, not a copy, so callers change rows in place and then call
     * refreshData.
     */
    public List<BeanWrapper> getDataList() {
        return mData;
    }

    /**
     * Redraws every row; no finer change notice is sent, so any edit to the list rebinds
     * everything.
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Types are not checked here; the wrapper's viewType must be 0 or 1 to match the data each
        // holder casts.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADDRESS) {
            return new AddressHolder(inflate(R.layout.holder_settle_detail_address, parent));
        }
        // Any type other than 0 lands here, and ShopHolder then casts the row's data to
        // CartMainBean.
        return new ShopHolder(inflate(R.layout.holder_settle_shop, parent));
    }

    class AddressHolder extends BaseViewHold<BeanWrapper> {
        final TextView nameText;
        final TextView mobileText;
        final TextView addressText;

        AddressHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            mobileText = itemView.findViewById(R.id.tv_mobile);
            addressText = itemView.findViewById(R.id.tv_address);
            // The listener is set once per holder, not on each bind, so it does not depend on
            // which address is shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddressListActivity.class);
                    intent.putExtra("content_address_manage", "order");
                    ((Activity) mContext).startActivityForResult(intent, SettleActivity.REQUEST_CODE_ADDRESS);
                }
            });
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            AddressBean address = (AddressBean) dataList.get(position).data;
            // With no address, the other two texts are cleared as well, so a recycled view does
            // not keep a previous address.
            if (address == null) {
                nameText.setText("请选择收货地址");
                mobileText.setText("");
                addressText.setText("");
                return;
            }
            nameText.setText(address.communityName);
            mobileText.setText(address.communityTele);
            // Each non-empty part is followed by one space.
            StringBuilder buffer = new StringBuilder();
            // The parts go in the order province, city, district, street, detail, and null or
            // empty ones are skipped. Example: province A, city B, empty district, street C and
            // detail D give 收货地址: A B C D with one trailing space.
            String[] parts = {address.province, address.city, address.distribute, address.street, address.address};
            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    buffer.append(part).append(' ');
                }
            }
            addressText.setText("收货地址: " + buffer.toString());
        }
    }

    class ShopHolder extends BaseViewHold<BeanWrapper> {
        final TextView shopNameText;
        final RecyclerView productList;

        ShopHolder(View itemView) {
            super(itemView);
            shopNameText = itemView.findViewById(R.id.tv_shop_name);
            productList = itemView.findViewById(R.id.productRecyclerView);
            // The layout manager and nested scrolling are set once per holder; only the adapter
            // changes between binds.
            productList.setLayoutManager(new LinearLayoutManager(mContext));
            // With nested scrolling off, the inner list does not scroll on its own, so scrolling
            // is left to the outer list.
            productList.setNestedScrollingEnabled(false);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            CartMainBean shop = (CartMainBean) dataList.get(position).data;
            shopNameText.setText(shop.getShopName());
            // A new ProductAdapter on each bind rebuilds the goods for whichever shop the holder
            // now shows.
            productList.setAdapter(new ProductAdapter(mContext, shop.getChildBeens()));
        }
    }

    /**
     * Static, so it holds no reference to the outer adapter; it shows one row per CartChildBean,
     * all with the same layout.
     */
    static class ProductAdapter extends BaseRecyclerAdapter<CartChildBean> {

        ProductAdapter(Context context, List<CartChildBean> data) {
            super(context, data);
        }

        @Override
        public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
            return new ProductHolder(inflate(R.layout.holder_settle_product, parent));
        }
    }

    static class ProductHolder extends BaseViewHold<CartChildBean> {
        final SimpleDraweeView pictureView;
        final TextView nameText;
        final TextView descText;
        final TextView numberText;
        final TextView priceText;
        final TextView originalPriceText;

        ProductHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.img_cart_child);
            nameText = itemView.findViewById(R.id.tv_cart_product_name);
            descText = itemView.findViewById(R.id.tv_cart_product_desc);
            numberText = itemView.findViewById(R.id.tv_cart_product_num);
            priceText = itemView.findViewById(R.id.tv_cart_product_price);
            originalPriceText = itemView.findViewById(R.id.tv_cart_product_price2);
        }

        @Override
        public void onBindViewHolder(int position, List<CartChildBean> dataList) {
            CartChildBean product = dataList.get(position);
            // An empty picture path skips loading, so the image view is left as it was.
            if (!TextUtils.isEmpty(product.getPicture())) {
                pictureView.setImageURI(ImageUtil.getAdaptUri(product.getPicture(), 90, 90));
            }
            nameText.setText(product.getProductName());
            // Colour and size as "颜色 规格单位", the parts that are set.
            StringBuilder desc = new StringBuilder();
            // Example: colour 红, standard 500 and unit ml give 红 500ml; with only the colour set,
            // 红 plus a space is trimmed to 红.
            if (product.getColor() != null && !TextUtils.isEmpty(product.getColor().getValue())) {
                desc.append(product.getColor().getValue()).append(' ');
            }
            if (product.getStandard() != null && !TextUtils.isEmpty(product.getStandard().getStandard())) {
                desc.append(product.getStandard().getStandard());
                if (!TextUtils.isEmpty(product.getStandard().getStandardUnit())) {
                    desc.append(product.getStandard().getStandardUnit());
                }
            }
            descText.setText(desc.toString().trim());
            // The count is shown as x followed by the number, for example x2 for two pieces.
            numberText.setText("x" + product.getNumber());
            // Null prices show as empty text; both prices go through the same display formatter.
            priceText.setText(product.getNowPrice() == null ? "" : PriceFormatter.formatDisplayPrice(product.getNowPrice()));
            originalPriceText.setText(product.getOriginalPrice() == null ? "" : PriceFormatter.formatDisplayPrice(product.getOriginalPrice()));
        }
    }
}
