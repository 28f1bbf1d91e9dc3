/*
 * Binds one row per after-sale item, with a check toggle and plus/minus quantity buttons. Each row
 * writes straight into its OrderItemInfoVo, which is the same object the list owner holds. A check
 * toggle redraws the whole list and posts AfterSaleEvent.SELECT_GOODS on EventBus, so a registered
 * screen can recompute its select-all state.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.AfterSaleEvent;
import com.calvonor.mainapp.business.cart.util.CartAttrUtils;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：售后商品列表
 */

public class AfterSaleGoodsAdapter extends BaseRecyclerAdapter {

    public AfterSaleGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AfterSaleGoodsHolder(inflate(R.layout.holder_after_sale_goods, parent));
    }

    public class AfterSaleGoodsHolder extends BaseViewHold {
        public ImageView checkImage;
        public SimpleDraweeView avatarView;
        public TextView titleView;
        public TextView classView;
        public TextView newPriceView;
        public TextView subtractView;
        public TextView addView;
        public TextView numView;

        public AfterSaleGoodsHolder(View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.iv_checked);
            avatarView = itemView.findViewById(R.id.sdv_avatar);
            titleView = itemView.findViewById(R.id.tv_title);
            classView = itemView.findViewById(R.id.tv_class);
            newPriceView = itemView.findViewById(R.id.tv_new_price);
            subtractView = itemView.findViewById(R.id.tv_subtract);
            addView = itemView.findViewById(R.id.tv_add);
            numView = itemView.findViewById(R.id.tv_num);
        }

        @Override
        public void onBindViewHolder(int position, @Nullable List list) {
            final OrderItemInfoVo item = (OrderItemInfoVo) list.get(position);
            titleView.setText(item.productName);
            // Items with goodsType 1 and saleChannel 1 show their spec built from color, size and
            // attribute list. All others show color, size and size unit joined.
            if (item.goodsType == 1 && item.saleChannel == 1) {
                classView.setText(CartAttrUtils.formatSpecWithAttrs(item.color, item.size, item.itemAttributesVos));
            } else {
                classView.setText(CartAttrUtils.joinSpec(item.color, item.size, item.sizeUnit));
            }
            // Price text is a yen sign followed by NumberUtil's formatting of salePrice.
            newPriceView.setText("¥" + NumberUtil.getPdtPrice(item.salePrice));
            // 商品图片
            avatarView.setImageURI(ImageUtil.getDPUri(item.imgUrl, 90, 90));
            // Shows the quantity chosen for refund, not the quantity bought.
            numView.setText(item.realQuantity + "");
            if (item.isChecked) {
                checkImage.setImageResource(R.drawable.iv_checked);
            } else {
                checkImage.setImageResource(R.drawable.iv_un_checked);
            }

            // The listeners are set again on every bind and capture this position's item, so a
            // recycled holder never changes the item it showed before.
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refund quantity cannot go above the purchased quantity. With quantity 3,
                    // presses take realQuantity 1 → 2 → 3, and the next press only shows a toast.
                    if (item.realQuantity < item.quantity) {
                        item.realQuantity = item.realQuantity + 1;
                        // Only this row's count text is updated; the list is not notified, because
                        // nothing else in the row depends on the count.
                        numView.setText(item.realQuantity + "");
                    } else {
                        ToastUtil.makeToast(mContext, "不能再加了！");
                    }
                }
            });

            subtractView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lower bound is 1, so a row cannot go to zero. Leaving an item out of the
                    // refund is done by unchecking it instead.
                    if (item.realQuantity > 1) {
                        item.realQuantity = item.realQuantity - 1;
                        numView.setText(item.realQuantity + "");
                    } else {
                        ToastUtil.makeToast(mContext, "不能再减了！");
                    }
                }
            });

            checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isChecked = !item.isChecked;
                    // Redraws every row, then posts the event so the screen can recompute whether
                    // all rows are checked.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(AfterSaleEvent.SELECT_GOODS);
                }
            });
        }
    }
}
