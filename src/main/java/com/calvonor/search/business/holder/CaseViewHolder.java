/*
 * Binds one case bean from the adapter's list into the shared row views: cover as picture, title,
 * and subtitle as the detail line, hidden when empty.
 */
package com.calvonor.search.business.holder;

import android.view.View;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.search.frame.bean.JiaZhuangLifeBean;

import java.util.List;

/**
 * A decoration case ("案例") found by the search: cover, title and subtitle.
 */
public class CaseViewHolder extends BaseViewHolder<JiaZhuangLifeBean> {
    private final SearchItemViews views;

    public CaseViewHolder(View itemView) {
        super(itemView);
        views = new SearchItemViews(itemView);
    }

    @Override
    public void bindData(int position, List<JiaZhuangLifeBean> list) {
        JiaZhuangLifeBean bean = list.get(position);
        // A null entry leaves the row's views as they were from their previous binding.
        if (bean == null) {
            return;
        }
        views.show(bean.getCover_img_url(), bean.getTitle(), bean.getSub_title());
    }
}
