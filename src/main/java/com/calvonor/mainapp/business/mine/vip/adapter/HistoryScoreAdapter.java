/*
 * Binds MyHistoryScoreBean items into the vip row layout. Each bind hides the picture view. A row
 * with status 1 is filled as the empty-history notice. Any other row shows its detail text, its
 * creation time and its signed point change.
 */
package com.calvonor.mainapp.business.mine.vip.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.MyHistoryScoreBean;

import java.util.List;

/**
 * Score history rows: what happened, when, and the change in points. A row with status 1 is the
 * marker the screen adds for an empty history and shows the empty notice.
 */
public class HistoryScoreAdapter extends BaseRecyclerAdapter<MyHistoryScoreBean> {

    public HistoryScoreAdapter(Context context, List<MyHistoryScoreBean> data) {
        super(context, data);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new HistoryHolder(inflate(R.layout.item_vip_row, parent));
    }

    class HistoryHolder extends BaseViewHold<MyHistoryScoreBean> {
        final View pictureView;
        final TextView titleView;
        final TextView descView;
        final TextView valueView;

        HistoryHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            valueView = itemView.findViewById(R.id.tv_value);
        }

        @Override
        public void onBindViewHolder(int position, List<MyHistoryScoreBean> dataList) {
            MyHistoryScoreBean bean = dataList.get(position);
            // No history row uses the picture view, so every bind hides it.
            pictureView.setVisibility(View.GONE);
            if (bean.status == 1) {
                titleView.setText("暂无积分记录");
                // The notice clears the other two texts, so a recycled row shows nothing of the
                // previous record.
                descView.setText("");
                valueView.setText("");
                return;
            }
            // detail comes first, then operation; the text is empty when both are null.
            titleView.setText(bean.detail != null ? bean.detail : (bean.operation == null ? "" : bean.operation));
            // The pattern gives year-month-day and a 24-hour time. A null createdAt leaves the
            // text empty.
            descView.setText(bean.createdAt != null ? DateFormat.format("yyyy-MM-dd HH:mm", bean.createdAt) : "");
            // Only a positive change gets a "+". For example, 20 shows "+20", -15 shows "-15"
            // through its own sign, and 0 shows "0".
            valueView.setText(bean.deltaValue > 0 ? "+" + bean.deltaValue : String.valueOf(bean.deltaValue));
        }
    }
}
