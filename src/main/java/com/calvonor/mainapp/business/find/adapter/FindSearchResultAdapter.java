/*
 * Fills the shared item_attention_collect layout with FindSearchResultBean rows, select mark
 * hidden: the data type is the title and the id after '#' is the description.
 */
package com.calvonor.mainapp.business.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.find.FindSearchResultBean;

import java.util.List;

/**
 * Rows of the find-page search results and hot lists: each shows the item's content type.
 */
public class FindSearchResultAdapter extends BaseRecyclerAdapter<FindSearchResultBean> {

    public FindSearchResultAdapter(Context context, List<FindSearchResultBean> data) {
        super(context, data);
    }

    public List<FindSearchResultBean> getList() {
        // Hands callers the adapter's own list, so they can add or clear results before calling
        // notifyDataChanged.
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ResultHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static class ResultHolder extends BaseViewHold<FindSearchResultBean> {
        final TextView titleView;
        final TextView descView;

        ResultHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<FindSearchResultBean> dataList) {
            FindSearchResultBean bean = dataList.get(position);
            // A null data type leaves the title empty.
            titleView.setText(bean.getDataType() == null ? "" : bean.getDataType());
            // Example: id 42 shows as "#42".
            descView.setText("#" + bean.getId());
        }
    }
}
