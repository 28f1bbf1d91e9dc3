/*
 * Binds one article bean into the shared row views: cover as picture, title, and subtitle as the
 * detail line, hidden when empty.
 */
package com.calvonor.search.business.holder;

import android.view.View;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.ralbetra.publicdata.app.bean.FurnishingArticleBean;

import java.util.List;

/**
 * An article ("美文") found by the search: cover, title and subtitle.
 */
public class PrettyArticleViewHolder extends BaseViewHolder<FurnishingArticleBean> {
    private final SearchItemViews views;

    public PrettyArticleViewHolder(View itemView) {
        super(itemView);
        views = new SearchItemViews(itemView);
    }

    @Override
    public void bindData(int position, List<FurnishingArticleBean> list) {
        FurnishingArticleBean bean = list.get(position);
        // A null entry leaves the row's views as they were from their previous binding.
        if (bean == null) {
            return;
        }
        views.show(bean.coverImgUrl, bean.title, bean.subTitle);
    }
}
