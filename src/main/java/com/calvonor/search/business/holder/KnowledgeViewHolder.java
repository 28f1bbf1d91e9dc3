/*
 * Binds one encyclopedia bean into the shared row views: cover as picture, title, and subtitle as
 * the detail line, hidden when empty.
 */
package com.calvonor.search.business.holder;

import android.view.View;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.search.frame.bean.JiaZhuangKnowledgeBean;

import java.util.List;

/**
 * An encyclopedia entry ("百科") found by the search: cover, title and subtitle.
 */
public class KnowledgeViewHolder extends BaseViewHolder<JiaZhuangKnowledgeBean> {
    private final SearchItemViews views;

    public KnowledgeViewHolder(View itemView) {
        super(itemView);
        views = new SearchItemViews(itemView);
    }

    @Override
    public void bindData(int position, List<JiaZhuangKnowledgeBean> list) {
        JiaZhuangKnowledgeBean bean = list.get(position);
        // A null entry leaves the row's views as they were from their previous binding.
        if (bean == null) {
            return;
        }
        views.show(bean.getCover(), bean.getTitle(), bean.getSub_title());
    }
}
