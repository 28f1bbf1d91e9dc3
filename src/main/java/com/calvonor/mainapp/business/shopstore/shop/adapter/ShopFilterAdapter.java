package com.calvonor.mainapp.business.shopstore.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * One filter panel of a shop's goods (categories or sort orders): a name per row, the selected
 * one highlighted. Taps are handled by the list view.
 */
public class ShopFilterAdapter extends BaseRecyclerAdapter<String> {

    private int selectedPosition = -1;

    public ShopFilterAdapter(Context context, List<String> data) {
        super(context, data);
    }

    /**
     * Highlights the row at position and redraws.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new FilterHolder(inflate(R.layout.item_shop_filter, parent));
    }

    class FilterHolder extends BaseViewHold<String> {
        final TextView nameText;

        FilterHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_filter_name);
        }

        @Override
        public void onBindViewHolder(int position, List<String> dataList) {
            nameText.setText(dataList.get(position));
            nameText.setTextColor(position == selectedPosition ? Color.parseColor("#FF6A00") : Color.parseColor("#333333"));
        }
    }
}
