/*
 * Binds atlas records to recycler rows built on the shared base adapter. For each view type the
 * base's createHolder is asked first, and a row is inflated from the article item layout only when
 * it returns null. Each bind sets the title text, loads the cover through Glide and installs a
 * fresh click listener. That listener starts AtlasDetailActivity with the record's id under the
 * key that activity reads.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.AtlasDetailActivity;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.AtlasListBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Atlas rows: cover and title (with the number of pictures); a tap opens the atlas. Empty and
 * error rows while the list is empty.
 */
public class AtlasRecordAdapter extends BaseRecyclerAdapter<AtlasListBean.RecordsBean> {

    public AtlasRecordAdapter(Context context, List<AtlasListBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from createHolder is used as is, so the base adapter's special rows
        // take precedence over atlas rows.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder != null ? holder : new AtlasHolder(inflateView(R.layout.item_pretty_article, parent));
    }

    static class AtlasHolder extends BaseViewHolder<AtlasListBean.RecordsBean> {
        final ImageView coverView;
        final TextView titleView;

        AtlasHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<AtlasListBean.RecordsBean> list) {
            final AtlasListBean.RecordsBean bean = list.get(position);
            // A null title becomes an empty string, so appending the count never prints the word
            // null.
            String title = bean.getTitle() == null ? "" : bean.getTitle();
            // The count is shown only when positive: a title Park with 12 pictures shows Park
            // followed by 12 and its unit in parentheses, while a count of 0 leaves the bare
            // title.
            titleView.setText(bean.getImageCount() > 0 ? title + " (" + bean.getImageCount() + "张)" : title);
            Glide.with(coverView.getContext()).load(bean.getCoverImage()).into(coverView);
            // The listener is replaced on every bind, so a recycled row opens the record it shows
            // now and not the one it first showed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), AtlasDetailActivity.class);
                    // The key id matches the key AtlasDetailActivity reads, where a missing value
                    // becomes 0.
                    intent.putExtra("id", bean.getId());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
