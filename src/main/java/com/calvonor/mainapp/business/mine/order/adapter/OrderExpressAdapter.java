/*
 * Binds each tracking entry of a shipment to one row of a vertical timeline, with the list handed
 * to the base adapter through the constructor. Every row uses one layout and an ExpressHolder. The
 * holder's bind step picks the marker style and connector line from the row's position, then fills
 * the description, date and time from the entry. The first entry gets the highlighted marker and
 * darker text. The last entry, unless it is also the first, hides its connector so the line stops
 * there.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderExpressBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * Describe: 物派流程 Adapter
 */
public class OrderExpressAdapter extends BaseRecyclerAdapter {

    public OrderExpressAdapter(Context context, List<OrderExpressBean.OrderExpressItemBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is not read, so every row gets the same layout and holder class.
        return new OrderExpressAdapter.ExpressHolder(inflate(R.layout.holder_order_express, parent));
    }

    public class ExpressHolder extends BaseViewHold<OrderExpressBean.OrderExpressItemBean> {

        public TextView dateText;
        public TextView timeText;
        public RelativeLayout lineLayout;
        public View lineView;
        public ImageView statusImage;
        public TextView stageDesc;

        /**
         * The six views are looked up once here and reused on every later bind of this recycled
         * row.
         */
        public ExpressHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_time);
            timeText = itemView.findViewById(R.id.tv_time2);
            lineLayout = itemView.findViewById(R.id.rl_line);
            lineView = itemView.findViewById(R.id.view_line2);
            statusImage = itemView.findViewById(R.id.iv_status);
            stageDesc = itemView.findViewById(R.id.tv_stage_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<OrderExpressBean.OrderExpressItemBean> list) {
            // For three entries, rows 0 and 1 keep the connector and row 2 hides it; a single
            // entry keeps it visible because position 0 is excluded. Both branches set visibility,
            // since a recycled holder may carry the other state.
            if (position == list.size() - 1 && position != 0) {
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            // Only position 0 is styled as the current stage; every other row resets to the normal
            // marker and the lighter text colour.
            if (position == 0) {
                statusImage.setBackgroundResource(R.drawable.bg_express_round_selected);
                stageDesc.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
            } else {
                statusImage.setBackgroundResource(R.drawable.bg_express_round_normal);
                stageDesc.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }
            OrderExpressBean.OrderExpressItemBean dataBean = list.get(position);
            stageDesc.setText(dataBean.getContext());
            // If the time cannot be parsed, the exception is logged. The date and time views
            // are then cleared so a recycled holder does not show an earlier entry's text.
            try {
                // The same time value is parsed twice, once for the date part and once for the
                // hour and minute part; a failure in either skips both setText calls and goes to
                // the catch block.
                String date = DateUtils.formatDate(dataBean.getTime(), "yyyy-MM-dd");
                String time = DateUtils.formatDate(dataBean.getTime(), "HH:mm");
                dateText.setText(date);
                timeText.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
                dateText.setText("");
                timeText.setText("");
            }
        }
    }
}
