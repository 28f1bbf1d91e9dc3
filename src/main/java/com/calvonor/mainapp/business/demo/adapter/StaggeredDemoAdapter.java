/*
 * Recycler adapter over an untyped demo list whose cells take their line count from their
 * position. This gives cells of unequal height in a staggered layout.
 */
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
 * Demo staggered grid: text cells whose height grows with the item's position (1 to 3 lines),
 * so the two columns run out of step.
 */
public class StaggeredDemoAdapter extends BaseRecyclerAdapter<Object> {

    public StaggeredDemoAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    /**
     * Returns the adapter's own list; changes made to it show only after notifyDataChanged.
     */
    public List<Object> getItems() {
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new CellHolder(inflate(R.layout.item_demo_text, parent));
    }

    static class CellHolder extends BaseViewHold<Object> {
        final TextView titleView;

        CellHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onBindViewHolder(int position, List<Object> dataList) {
            // position % 3 + 1 cycles through 1, 2, 3, so position 0 gets one line, 4 gets two and
            // 5 gets three. setLines fixes the height even when the value is short.
            titleView.setLines(position % 3 + 1);
            titleView.setText(String.valueOf(dataList.get(position)));
        }
    }
}
