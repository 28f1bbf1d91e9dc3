/*
 * Lists arbitrary objects as rows titled with their String.valueOf text, with the description
 * empty and the selection image hidden. The adapter has a single view type and adds no empty or
 * error row, so an empty list shows nothing.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import java.util.List;

/**
 * Project managers, one per row; the screen gives no data yet, so the list starts empty.
 */
public class ManagerListAdapter extends BaseRecyclerAdapter<Object> {


    public ManagerListAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Gives "" for null rather than the "null" that String.valueOf would produce.
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<Object> {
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
        public void onBindViewHolder(int position, List<Object> dataList) {
            Object bean = dataList.get(position);
            selectView.setVisibility(View.GONE);
            // Any object type is accepted, and its toString decides the title.
            titleView.setText(text(bean));
            // Cleared so a recycled row keeps no old description.
            descView.setText("");
        }
    }
}
