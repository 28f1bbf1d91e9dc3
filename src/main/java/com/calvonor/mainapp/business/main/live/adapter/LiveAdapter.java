/*
 * Binds live-room beans into the shared attention/collect row layout, filling each row from the
 * bean at its position. The base adapter asks onCreateViewHolder_2 for a holder, and
 * ItemHolder.onBindViewHolder fills it. text turns null fields into empty strings.
 */
package com.calvonor.mainapp.business.main.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import java.util.List;

/**
 * Live rooms of the live main page: title and host.
 */
public class LiveAdapter extends BaseRecyclerAdapter<LiveDetailBean> {


    public LiveAdapter(Context context, List<LiveDetailBean> data) {
        super(context, data);
    }

    /**
     * Returns the mData field itself rather than a copy, so a caller that edits it changes the
     * rows once the adapter is notified.
     */
    public List<LiveDetailBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        // String.valueOf on a null Object gives the word "null", so null is caught first: null
        // gives "" and 12 gives "12".
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<LiveDetailBean> {
        final View selectView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<LiveDetailBean> dataList) {
            LiveDetailBean bean = dataList.get(position);
            // The shared layout has a selection mark this list does not use, so it is hidden on
            // every bind.
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.getTitle()));
            descView.setText(text(bean.getRealName()));
        }
    }
}
