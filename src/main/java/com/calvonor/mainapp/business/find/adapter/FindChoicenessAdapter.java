/*
 * Shows FindBean rows in the shared item_attention_collect layout with its select mark hidden. The
 * title is the recommendation's content type after '#', and the description is the recommendation
 * data's id and count.
 */
package com.calvonor.mainapp.business.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.find.FindBean;
import com.calvonor.mainapp.frame.bean.find.ReCommendationBean;
import com.calvonor.mainapp.frame.bean.find.ReCommendationDataBean;

import java.util.List;

/**
 * Rows of the find page's curated list: each recommendation with its content type and count.
 */
public class FindChoicenessAdapter extends BaseRecyclerAdapter<FindBean> {

    public FindChoicenessAdapter(Context context, List<FindBean> data) {
        super(context, data);
    }

    public List<FindBean> getList() {
        // Returns the adapter's own list field, not a copy, so changes made through it show once
        // notifyDataChanged is called.
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ChoicenessHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static class ChoicenessHolder extends BaseViewHold<FindBean> {
        final TextView titleView;
        final TextView descView;

        ChoicenessHolder(View itemView) {
            super(itemView);
            // This list never uses the selection mark, so it is hidden once per holder rather than
            // on each bind.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<FindBean> dataList) {
            FindBean bean = dataList.get(position);
            ReCommendationBean recommendation = bean.getRecommendation();
            ReCommendationDataBean data = bean.getRecommendationData();
            // A missing part leaves its line empty instead of showing null. Example: content type
            // "video" gives "#video"; data with id 7 and count 12 gives "#7 · 12".
            titleView.setText(recommendation == null ? "" : "#" + recommendation.getContentType());
            descView.setText(data == null ? "" : "#" + data.getId() + " · " + data.getDataCount());
        }
    }
}
