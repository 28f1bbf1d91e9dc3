/*
 * Turns each PromotionConditionResultsBean into one line of text. The threshold is formatted with
 * PriceFormatter.formatPrice and the discount with PriceFormatter.formatAmount.
 */
package com.calvonor.mainapp.business.mine.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.coupon.PromotionConditionResultsBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.util.List;

/**
 * The steps of a range coupon, one per row: "满 X 元减 Y 元".
 */
public class CouponConditionAdapter extends BaseRecyclerAdapter<PromotionConditionResultsBean> {

    public CouponConditionAdapter(Context context, List<PromotionConditionResultsBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Reuses the brand-label row layout and its tv_label view for the text.
        return new ConditionHolder(inflate(R.layout.item_brand_label, parent));
    }

    class ConditionHolder extends BaseViewHold<PromotionConditionResultsBean> {
        final TextView textView;

        ConditionHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_label);
        }

        @Override
        public void onBindViewHolder(int position, List<PromotionConditionResultsBean> dataList) {
            PromotionConditionResultsBean bean = dataList.get(position);
            // A null promotionAmount leaves the amount empty, so the line reads 满, then the
            // formatted condition, then 元减元. Otherwise the formatted amount sits between 元减 and
            // the final 元.
            String amount = bean.promotionAmount == null ? "" : PriceFormatter.formatAmount(bean.promotionAmount);
            textView.setText("满" + PriceFormatter.formatPrice(bean.condition) + "元减" + amount + "元");
        }
    }
}
