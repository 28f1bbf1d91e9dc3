package com.calvonor.mainapp.business.demo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Demo list: one text row per item, showing the item's string form.
 */
public class ListDemoAdapter extends BaseRecyclerAdapter<Object> {

    public ListDemoAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    /**
     * The adapter's own list (the one passed in); changes show after notifyDataChanged.
     */
    public List<Object> getItems() {
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new TextHolder(inflate(R.layout.item_demo_text, parent));
    }

    /**
     * Row of the demo lists: the item's position and value.
     */
    static class TextHolder extends BaseViewHold<Object> {
        final TextView titleView;

        TextHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onBindViewHolder(int position, List<Object> dataList) {
            titleView.setText(position + ": " + String.valueOf(dataList.get(position)));
        }
    }
}
