/*
 * Shows mall gift rows and, while the list has no rows, can put one status row with an error or
 * empty text in their place. The screen calls showErrorView or showEmptyView after a failed or
 * empty load, and notifyDataChanged after new data. statusText is the only extra state, and
 * showsStatus combines it with the data list to pick both the row count and the view type.
 */
package com.calvonor.mainapp.business.mine.vip.adapter.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineExchangeBean;

import java.util.List;

/**
 * Gifts to exchange in the malls. With no rows it can show a single error or empty row instead;
 * new data brings the rows back.
 */
public class ExchangeAdapter extends BaseRecyclerAdapter<OfflineExchangeBean> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_STATUS = 1;

    /** Text of the status row, or null when none is shown. */
    private String statusText;

    public ExchangeAdapter(Context context, List<OfflineExchangeBean> data) {
        super(context, data);
    }

    public void showErrorView() {
        statusText = "加载失败";
        notifyDataSetChanged();
    }

    public void showEmptyView() {
        statusText = "暂无数据";
        notifyDataSetChanged();
    }

    /**
     * Clears the status text before refreshing so the gift rows come back; a plain
     * notifyDataSetChanged would keep the status row while the data is still empty.
     */
    public void notifyDataChanged() {
        statusText = null;
        notifyDataSetChanged();
    }

    private boolean showsStatus() {
        // Both conditions are needed, so a status text set while rows exist is ignored. Example:
        // statusText set and mData empty give a count of 1 and type 1 at position 0.
        return statusText != null && (mData == null || mData.isEmpty());
    }

    @Override
    public int getItemCount() {
        return showsStatus() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showsStatus() ? TYPE_STATUS : TYPE_ITEM;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STATUS) {
            // The status row reuses the label layout and shows the text in its tv_label view.
            return new StatusHolder(inflate(R.layout.item_brand_label, parent));
        }
        return new ExchangeHolder(inflate(R.layout.item_vip_row, parent));
    }

    class StatusHolder extends BaseViewHold<OfflineExchangeBean> {
        final TextView textView;

        StatusHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_label);
        }

        @Override
        public void onBindViewHolder(int position, List<OfflineExchangeBean> dataList) {
            textView.setText(statusText == null ? "" : statusText);
        }
    }

    class ExchangeHolder extends BaseViewHold<OfflineExchangeBean> {
        final TextView titleView;

        ExchangeHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onBindViewHolder(int position, List<OfflineExchangeBean> dataList) {
            // The bean carries no fields to show yet.
            titleView.setText("");
        }
    }
}
