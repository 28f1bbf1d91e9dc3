/*
 * Binds one designer bean into the shared row views: photo as picture, name as title, and company
 * name as the detail line, hidden when empty.
 */
package com.calvonor.search.business.holder;

import android.view.View;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.search.frame.bean.SearchResultDesignerBean;

import java.util.List;

/**
 * A designer ("设计师") found by the search: photo, name and company.
 */
public class DesignerViewHolder extends BaseViewHolder<SearchResultDesignerBean> {
    private final SearchItemViews views;

    public DesignerViewHolder(View itemView) {
        super(itemView);
        views = new SearchItemViews(itemView);
    }

    @Override
    public void bindData(int position, List<SearchResultDesignerBean> list) {
        SearchResultDesignerBean bean = list.get(position);
        // A null entry leaves the row's views as they were from their previous binding.
        if (bean == null) {
            return;
        }
        views.show(bean.getImage_url(), bean.getName(), bean.getCompanyName());
    }
}
