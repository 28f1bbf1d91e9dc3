/*
 * Binds one pretty-article record to a list row: the title as text, the cover loaded by Glide, and
 * a click listener that opens PrettyArticleActivity with the record's id and title.
 */
package com.calvonor.mainapp.business.design.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * Row of an article list: cover and title; a tap opens the article.
 */
public class ArticleHolder extends BaseViewHolder<GuidePrettyArticleListBean.RecordsBean> {
    private final ImageView coverView;
    private final TextView titleView;

    public ArticleHolder(View itemView) {
        super(itemView);
        coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bindData(int position, List<GuidePrettyArticleListBean.RecordsBean> list) {
        // The bean is final so that the click listener below keeps the record bound at this
        // position.
        final GuidePrettyArticleListBean.RecordsBean bean = list.get(position);
        // A null title is shown as empty text.
        titleView.setText(bean.getTitle() == null ? "" : bean.getTitle());
        Glide.with(coverView.getContext()).load(bean.getCoverUrl()).into(coverView);
        // The listener is replaced on every bind, so a recycled row always opens the record it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrettyArticleActivity.launch(v.getContext(), bean.getId(), bean.getTitle());
            }
        });
    }
}
