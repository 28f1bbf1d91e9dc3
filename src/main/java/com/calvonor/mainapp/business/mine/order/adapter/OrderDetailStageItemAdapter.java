/*
 * Shows each payment stage of an order as a row with the stage name, a paid or unpaid label and
 * the amount, using red for unpaid stages and grey for all others. Every data item must be an
 * OrderPaymentLineInfoVo, or the cast in binding throws.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderPaymentLineInfoVo;

import java.util.List;

/**
 * stageItem
 */
public class OrderDetailStageItemAdapter extends BaseRecyclerAdapter {

    public OrderDetailStageItemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StageHolder(inflate(R.layout.holder_order_stage_price, parent));
    }

    public class StageHolder extends BaseViewHold {
        private TextView stageNameView;
        private TextView stageStatusView;
        private TextView stagePriceView;

        public StageHolder(View itemView) {
            super(itemView);
            stageNameView = itemView.findViewById(R.id.tv_stage_name);
            stageStatusView = itemView.findViewById(R.id.tv_stage_status);
            stagePriceView = itemView.findViewById(R.id.tv_stage_price);
        }

        @Override
        public void onBindViewHolder(int position, List data) {
            final OrderPaymentLineInfoVo stage = (OrderPaymentLineInfoVo) data.get(position);
            stageNameView.setText(stage.stageName);
            // Only the exact string "UNPAID" counts as unpaid; any other status, including null,
            // is labelled as paid.
            stageStatusView.setText("UNPAID".equals(stage.paymentStatus) ? "未支付" : "已支付");
            stagePriceView.setText("¥" + NumberUtil.getPdtPrice(stage.paymentLineAmount));

            // Uses the same test as the label, so color and text always agree: red for "UNPAID",
            // grey for everything else.
            if ("UNPAID".equals(stage.paymentStatus)) {
                stagePriceView.setTextColor(mContext.getResources().getColor(R.color.red_FF454A));
                stageStatusView.setTextColor(mContext.getResources().getColor(R.color.red_FF454A));
            } else {
                stagePriceView.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                stageStatusView.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            }
        }
    }
}
