/*
 * Binds one order item row: name, quantity, prices, spec text, image, an optional pricing unit, an
 * optional line of sellable cities and a refund/after-sale entry. The after-sale entry is visible
 * only when the order bean allows refunds and the item's realQuantity is above zero. Tapping it
 * runs CheckOrderSalePresenter with the order serial number and item id, and its onSaleChecked
 * callback opens NewAfterSaleActivity with a reduced OrderDetailBean that holds only id,
 * lastUpdateDate, serialNumber and this single item. The orderDetail field is overwritten by the
 * adapter before each bind, so it reflects the latest bean.
 */
package com.calvonor.mainapp.business.cart.order.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.sale.NewAfterSaleActivity;
import com.calvonor.mainapp.business.cart.util.CartAttrUtils;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.presenters.order.sale.CheckOrderSalePresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.view.ICheckOrderSaleView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsViewHolder extends BaseViewHold<OrderItemInfoVo> {

    public RelativeLayout itemLayout;
    public SimpleDraweeView productImage;
    public TextView productNameText;
    public TextView productDescText;
    public TextView unitText;//计价单位
    public TextView priceText;
    public TextView unitPriceText;
    public TextView quantityText;
    public TextView afterSaleText;
    public RelativeLayout afterSaleLayout;
    public TextView saleText;
    public TextView citiesText;//可售地区
    public RelativeLayout citiesLayout;
    public Dialog loadingDialog;
    public View itemView;
    public OrderDetailBean orderDetail;

    public OrderDetailGoodsViewHolder(View itemView, OrderDetailBean orderDetail) {
        super(itemView);
        this.orderDetail = orderDetail;
        this.itemView = itemView;
        productImage = (SimpleDraweeView) itemView.findViewById(R.id.img_cart_child);
        productNameText = (TextView) itemView.findViewById(R.id.tv_cart_product_name);
        productDescText = (TextView) itemView.findViewById(R.id.tv_cart_product_desc);
        priceText = (TextView) itemView.findViewById(R.id.tv_cart_product_price);
        unitPriceText = (TextView) itemView.findViewById(R.id.tv_cart_product_price2);
        quantityText = (TextView) itemView.findViewById(R.id.tv_cart_product_num);
        afterSaleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_after);
        afterSaleText = (TextView) itemView.findViewById(R.id.tv_after);
        saleText = (TextView) itemView.findViewById(R.id.tv_sale);
        // Built once per holder with an empty message; the after-sale click handler builds it
        // again if the field has become null.
        loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
        citiesText = (TextView) itemView.findViewById(R.id.tv_cities);
        citiesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_cities);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        unitText = (TextView) itemView.findViewById(R.id.tv_cart_unit);
    }

    @Override
    public void onBindViewHolder(int position, final List<OrderItemInfoVo> itemList) {
        final OrderItemInfoVo orderItem = itemList.get(position);

        //设置的文本
        String afterText = "退款/售后";

        afterSaleText.setText(afterText);

        // A null order bean, a disabled refund flag or a realQuantity of zero or less all hide the
        // entry.
        if (orderDetail != null && orderDetail.orderItemRefundButton && orderItem.realQuantity > 0) {
            afterSaleLayout.setVisibility(View.VISIBLE);
        } else {
            afterSaleLayout.setVisibility(View.GONE);
        }
        if (orderItem.unitIsShow) {
            unitText.setVisibility(View.VISIBLE);
            // Shows the unit name after a fixed label only when the item's unitIsShow flag is set.
            unitText.setText("计价单位: " + orderItem.unitName);
        } else {
            unitText.setVisibility(View.GONE);
        }

        List<String> cities = orderItem.cities;
        // The cities layout must sit in a LinearLayout for this cast; its top margin is 10dp when
        // cities are shown and 15dp when they are not.
        if (cities != null && cities.size() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) citiesLayout.getLayoutParams();
            params.topMargin = DeviceUtil.dip2px(mContext, 10);
            citiesText.setVisibility(View.VISIBLE);
            // Joins the cities with commas and no trailing comma, e.g. ["A", "B", "C"] gives the
            // prefix followed by "A,B,C".
            StringBuffer cityBuilder = new StringBuffer("可售地区：");
            for (int i = 0; i < orderItem.cities.size(); i++) {
                if (i != orderItem.cities.size() - 1) {
                    cityBuilder.append(orderItem.cities.get(i) + ",");
                } else {
                    cityBuilder.append(orderItem.cities.get(i));
                }
            }
            // Tapping opens a left-aligned 14sp alert with the same joined text; mContext must be
            // an Activity for this cast to succeed.
            citiesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogUtil alertDialog = new AlertDialogUtil((Activity) mContext);
                    alertDialog.getMssageTextView().setGravity(Gravity.LEFT);
                    alertDialog.getMssageTextView().setTextSize(14);
                    alertDialog.setMessage(cityBuilder.toString());
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.show();
                }
            });
            citiesText.setText(cityBuilder.toString());
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) citiesLayout.getLayoutParams();
            params.topMargin = DeviceUtil.dip2px(mContext, 15);
            // A null or empty city list leaves the text hidden and sets no click listener here.
            citiesText.setVisibility(View.GONE);
        }

        // Rebound on every bind so the listener captures the item at this position rather than one
        // from an earlier bind of a recycled holder.
        afterSaleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingDialog == null) {
                    loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
                }

                // The check runs only while the context is an Activity that is not finishing.
                if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                    // The item id is passed as a string; on onSaleChecked, the after-sale screen
                    // receives the reduced bean under the "order_data" extra.
                    new CheckOrderSalePresenter(mContext, new ICheckOrderSaleView() {
                        @Override
                        public void onSaleChecked() {
                            Intent intent = new Intent(mContext, NewAfterSaleActivity.class);
                            OrderDetailBean dtBean = new OrderDetailBean();
                            dtBean.id = orderDetail.id;
                            dtBean.lastUpdateDate = orderDetail.lastUpdateDate;
                            dtBean.serialNumber = orderDetail.serialNumber;
                            dtBean.orderItems = new ArrayList<>();
                            dtBean.orderItems.add(orderItem);
                            intent.putExtra("order_data", dtBean);
                            mContext.startActivity(intent);
                        }
                    }).checkOrderSale(orderDetail.serialNumber, orderItem.id + "");
                }
            }
        });
        productNameText.setText(orderItem.productName);
        // Quantity is prefixed with "x", e.g. 3 shows as "x3".
        quantityText.setText("x" + orderItem.quantity);
        // Both the sale price and the unit price go through NumberUtil.getPdtPrice and get a "¥"
        // prefix.
        priceText.setText("¥" + NumberUtil.getPdtPrice(orderItem.salePrice));
        unitPriceText.setText("¥" + NumberUtil.getPdtPrice(orderItem.unitPrice));
        // Service items hide the spec and quantity; the spec text is still set below, so it is
        // ready if the holder is reused for a non-service item.
        if (orderItem.isService) {
            productDescText.setVisibility(View.GONE);
            quantityText.setVisibility(View.GONE);
        } else {
            productDescText.setVisibility(View.VISIBLE);
            quantityText.setVisibility(View.VISIBLE);
        }
        productDescText.setText(CartAttrUtils.joinSpec(orderItem.color, orderItem.size, orderItem.sizeUnit));
        // The image is requested at 90 by 90 through ImageUtil.getDPUri.
        productImage.setImageURI(ImageUtil.getDPUri(orderItem.imgUrl, 90, 90, false));
    }

}
