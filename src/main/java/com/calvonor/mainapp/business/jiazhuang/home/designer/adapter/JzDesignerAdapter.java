/*
 * Lists designers as numbered rows. Each row's title is its 1-based place in the list, so the
 * first shows "#1", and its description is cleared. notifyDataChanged redraws the whole list after
 * the caller has changed the data that the base adapter holds.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDesignerBean;
import java.util.List;

/**
 * Designers of the designer list, one per row.
 */
public class JzDesignerAdapter extends BaseRecyclerAdapter<JzDesignerBean> {

    private int state;

    public JzDesignerAdapter(Context context, List<JzDesignerBean> data) {
        super(context, data);
    }

    /** Redraws the list as its items now stand. */
    public void notifyDataChanged() {
        state = 0;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Gives "" for null rather than "null".
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<JzDesignerBean> {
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
        public void onBindViewHolder(int position, List<JzDesignerBean> dataList) {
            JzDesignerBean bean = dataList.get(position);
            // The selection image of the shared row layout is hidden in this list.
            selectView.setVisibility(View.GONE);
            // The title comes from the position, not from the bean, so numbers follow list order
            // and shift when rows are added or removed above.
            titleView.setText("#" + (position + 1));
            // Cleared so a recycled row keeps no old description.
            descView.setText("");
        }
    }
}
