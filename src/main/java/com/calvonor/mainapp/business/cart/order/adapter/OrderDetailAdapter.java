/*
 * Renders an order's detail as sections that share one layout and one holder type. The wrapper's
 * viewType decides what the title, action text, image and content show. Each section builds its
 * content as newline-separated lines in a StringBuilder, and the trailing newline is trimmed at
 * the end. Every bind first hides the image and clears the action text, so a recycled holder never
 * shows another section's values.
 */
package com.calvonor.mainapp.business.cart.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.ordercoupon.ItemPromotionVo;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.util.List;

/**
 * Rows of a coupon order's detail (OrderCouponDetailActivity), each an OrderDetailBean in a
 * BeanWrapper: viewType 1 the status and the goods, 2 the order's coupons (itemPromotionVos) with
 * their codes, 3 the order number, date and amount.
 */
public class OrderDetailAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_GOODS = 1;
    public static final int TYPE_COUPONS = 2;
    public static final int TYPE_NUMBER = 3;

    public OrderDetailAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder_2 ignores this type and always inflates the same section layout; the
        // type matters only when the holder binds.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new SectionHolder(inflate(R.layout.item_order_coupon_section, parent));
    }

    class SectionHolder extends BaseViewHold<BeanWrapper> {
        final SimpleDraweeView imageView;
        final TextView titleText;
        final TextView actionText;
        final TextView contentText;

        SectionHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_order_section);
            titleText = itemView.findViewById(R.id.tv_order_section_title);
            actionText = itemView.findViewById(R.id.tv_order_section_action);
            contentText = itemView.findViewById(R.id.tv_order_section_content);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            // The cast is unchecked: every wrapper's data must be an OrderDetailBean, or the bind
            // throws ClassCastException.
            OrderDetailBean order = (OrderDetailBean) wrapper.data;
            imageView.setVisibility(View.GONE);
            actionText.setText("");
            StringBuilder content = new StringBuilder();
            switch (wrapper.viewType) {
                case TYPE_GOODS:
                    titleText.setText(order.shopName);
                    actionText.setText(order.orderStatusDesc);
                    if (order.orderItems != null) {
                        // Only the first item's image is shown, requested at 90 by 90 through
                        // ImageUtil.getAdaptUri. With no items, or an empty URL on the first item,
                        // the image stays hidden.
                        if (!order.orderItems.isEmpty() && !TextUtils.isEmpty(order.orderItems.get(0).imgUrl)) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageURI(ImageUtil.getAdaptUri(order.orderItems.get(0).imgUrl, 90, 90));
                        }
                        for (OrderItemInfoVo item : order.orderItems) {
                            // One line per item: the name, two spaces, then x and the quantity
                            // (quantity 2 gives "  x2"), followed by the formatted sale price when
                            // it is not null.
                            content.append(item.productName).append("  x").append(item.quantity);
                            if (item.salePrice != null) {
                                content.append("  ").append(PriceFormatter.formatDisplayPrice(item.salePrice));
                            }
                            content.append('\n');
                        }
                    }
                    break;
                case TYPE_COUPONS:
                    titleText.setText("券码");
                    if (order.itemPromotionVos != null) {
                        for (ItemPromotionVo coupon : order.itemPromotionVos) {
                            // One voucher number per line; a null list leaves the content empty.
                            content.append(coupon.voucherNo).append('\n');
                        }
                    }
                    break;
                // Every view type other than TYPE_GOODS and TYPE_COUPONS shows the order
                // information, not only TYPE_NUMBER.
                default:
                    titleText.setText("订单信息");
                    // The order-number line is always added, while the date and amount lines are
                    // added only when those values are set.
                    content.append("订单编号：").append(order.serialNumber).append('\n');
                    if (!TextUtils.isEmpty(order.createDate)) {
                        content.append("下单时间：").append(order.createDate).append('\n');
                    }
                    if (order.payableAmount != null) {
                        content.append("应付金额：").append(PriceFormatter.formatDisplayPrice(order.payableAmount));
                    }
                    break;
            }
            // trim removes the final newline left by the loops, along with any leading or trailing
            // spaces.
            contentText.setText(content.toString().trim());
        }
    }
}
