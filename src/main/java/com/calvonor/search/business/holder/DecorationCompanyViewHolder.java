/*
 * Binds one company bean into the shared row views: logo as picture, company name as title, and
 * its style text as the detail line, hidden when empty.
 */
package com.calvonor.search.business.holder;

import android.view.View;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.search.frame.bean.SearchResultDecorationBean;

import java.util.List;

/**
 * A decoration company ("装修公司") found by the search: logo, name and styles.
 */
public class DecorationCompanyViewHolder extends BaseViewHolder<SearchResultDecorationBean> {
    private final SearchItemViews views;

    public DecorationCompanyViewHolder(View itemView) {
        super(itemView);
        views = new SearchItemViews(itemView);
    }

    @Override
    public void bindData(int position, List<SearchResultDecorationBean> list) {
        SearchResultDecorationBean bean = list.get(position);
        // A null entry leaves the row's views as they were from their previous binding.
        if (bean == null) {
            return;
        }
        views.show(bean.getLogoUrl(), bean.getCompanyAppellation(), bean.getKnowledgeStyle());
    }
}
