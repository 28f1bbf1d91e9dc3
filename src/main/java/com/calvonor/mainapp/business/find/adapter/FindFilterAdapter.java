/*
 * Lists FindFilterBean groups in the shared item_attention_collect layout with the select mark
 * hidden. Each row's title is the group's sub type after '#', and its description is the number of
 * entries in the group's class data.
 */
package com.calvonor.mainapp.business.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.find.FindFilterBean;

import java.util.List;

/**
 * Category groups of the find page's filter panel: one row per group (sub type and item count).
 */
public class FindFilterAdapter extends BaseRecyclerAdapter<FindFilterBean> {

    public FindFilterAdapter(Context context, List<FindFilterBean> data) {
        super(context, data);
    }

    /**
     * Rebinds all rows after the data list changed.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new FilterHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static class FilterHolder extends BaseViewHold<FindFilterBean> {
        final TextView titleView;
        final TextView descView;

        FilterHolder(View itemView) {
            super(itemView);
            // This list never uses the selection mark, so it is hidden once per holder.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<FindFilterBean> dataList) {
            FindFilterBean bean = dataList.get(position);
            titleView.setText("#" + bean.getCategorySubType());
            // Null class data counts as 0; a group with three entries shows "3".
            descView.setText(String.valueOf(bean.getClassData() == null ? 0 : bean.getClassData().size()));
        }
    }
}
