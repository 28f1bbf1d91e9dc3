/*
 * Shows one selectable label per string and keeps the chosen index in selectedPosition, which
 * starts at 0. Each bind marks the matching label selected and sets a click listener. A click on
 * another tab stores the new index, rebinds every row so the old tab loses its mark, and then
 * calls the listener.
 */
package com.calvonor.mainapp.business.mine.vip.adapter.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * A row of tabs (the price ranges); the first starts selected. Tapping another tab selects it and
 * tells the {@link TabListener}.
 */
public class TabAdapter extends BaseRecyclerAdapter<String> {

    private final TabListener listener;
    /**
     * Defaults to 0 and is never range-checked; with an empty list no label is marked.
     */
    private int selectedPosition;

    public TabAdapter(Context context, List<String> data, TabListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new TabHolder(inflate(R.layout.item_brand_label, parent));
    }

    public interface TabListener {
        void onTabSelected(int selectedPosition);
    }

    class TabHolder extends BaseViewHold<String> {
        final TextView labelView;

        TabHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
        }

        @Override
        public void onBindViewHolder(final int position, List<String> dataList) {
            labelView.setText(dataList.get(position));
            labelView.setSelected(position == selectedPosition);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected tab does nothing and fires no callback. Example: with 0
                    // selected, a tap on 2 sets the index to 2, rebinds every row and passes 2 to
                    // the listener.
                    if (position == selectedPosition) {
                        return;
                    }
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onTabSelected(position);
                    }
                }
            });
        }
    }
}
