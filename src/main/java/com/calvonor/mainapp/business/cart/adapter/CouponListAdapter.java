/*
 * Builds one row per promotion group. The row's check boxes are created in code on each bind from
 * sharablePromotion, and the discount shown comes from the CartShopBean given at construction,
 * chosen by the group's channel. Clicks never change a bean: they only post events carrying the
 * channel and the requested state. The list therefore shows a change only after the beans are
 * updated and refresh is called.
 */
package com.calvonor.mainapp.business.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.PromotionChannelEvent;
import com.calvonor.mainapp.business.cart.util.PromotionSelectEvent;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionGroupBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.List;

/**
 * Promotions of a shop, one group per price channel (PromotionGroupBean.itemPriceChannel 1 or 0).
 * A group lists its promotions with a tick box, the discount of the channel's current choice
 * (the shop's promotionAmount1 for channel 1, promotionAmount2 for channel 0) and a confirm button.
 * Ticking posts PromotionSelectEvent and confirming posts PromotionChannelEvent; the page applies
 * them to the shop and refreshes the list. Promotions that are not enabled can only be unticked.
 */
public class CouponListAdapter extends BaseRecyclerAdapter<PromotionGroupBean> {

    /**
     * Shop whose promotionAmount1 or promotionAmount2 is shown. It may be null, and then every
     * group shows a zero discount.
     */
    private final CartShopBean cartShop;

    public CouponListAdapter(Context context, List<PromotionGroupBean> data, CartShopBean cartShop) {
        super(context, data);
        this.cartShop = cartShop;
    }

    public List<PromotionGroupBean> getDataList() {
        return mData;
    }

    /**
     * Needed after the beans change, since rows read isSelected and the shop's amounts only while
     * binding.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new GroupHolder(inflate(R.layout.item_coupon_group, parent));
    }

    /**
     * Picks the first non-empty of displayName, promotionTheme and promotionDesc, then promotion.
     * A promotion with none of them gets an empty label.
     */
    private static String promotionText(PromotionBean promotion) {
        if (!TextUtils.isEmpty(promotion.displayName)) {
            return promotion.displayName;
        }
        if (!TextUtils.isEmpty(promotion.promotionTheme)) {
            return promotion.promotionTheme;
        }
        if (!TextUtils.isEmpty(promotion.promotionDesc)) {
            return promotion.promotionDesc;
        }
        return promotion.promotion == null ? "" : promotion.promotion;
    }

    class GroupHolder extends BaseViewHold<PromotionGroupBean> {
        final TextView titleView;
        final LinearLayout promotionsLayout;
        final TextView amountView;
        final TextView confirmView;

        GroupHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_coupon_group_title);
            promotionsLayout = itemView.findViewById(R.id.ll_coupon_group_promotions);
            amountView = itemView.findViewById(R.id.tv_coupon_group_amount);
            confirmView = itemView.findViewById(R.id.tv_coupon_group_confirm);
        }

        @Override
        public void onBindViewHolder(int position, List<PromotionGroupBean> dataList) {
            final PromotionGroupBean group = dataList.get(position);
            final int channel = group.itemPriceChannel;
            // Only channel 1 gets the first title and promotionAmount1. Every other channel value,
            // not only 0, gets the second title and promotionAmount2.
            titleView.setText(channel == 1 ? "原价优惠" : "促销优惠");
            // Boxes are removed before being added again, since the holder may be reused for
            // another group.
            promotionsLayout.removeAllViews();
            if (group.sharablePromotion != null) {
                for (final PromotionBean promotion : group.sharablePromotion) {
                    CheckBox box = new CheckBox(mContext);
                    box.setText(promotionText(promotion));
                    box.setChecked(promotion.isSelected);
                    // A selected box stays enabled even when its promotion is not enabled, so a
                    // selected promotion can always be unticked. An unselected promotion that is
                    // not enabled cannot be ticked.
                    box.setEnabled(promotion.isEnable || promotion.isSelected);
                    box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts the opposite of the bean's isSelected as the wanted state. The
                            // bean itself is left unchanged, even though the box has already
                            // toggled on screen.
                            EventBus.getDefault().post(new PromotionSelectEvent(channel, promotion, !promotion.isSelected));
                        }
                    });
                    promotionsLayout.addView(box);
                }
            }
            BigDecimal amount = null;
            if (cartShop != null) {
                amount = channel == 1 ? cartShop.promotionAmount1 : cartShop.promotionAmount2;
            }
            // A missing amount, or a missing shop, shows as a formatted zero.
            amountView.setText("优惠：¥" + PriceFormatter.format(amount == null ? new BigDecimal(0) : amount));
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm carries only the group's channel, not the ticked promotions.
                    EventBus.getDefault().post(new PromotionChannelEvent(channel));
                }
            });
        }
    }
}
