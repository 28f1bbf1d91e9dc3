/*
 * Builds rows the same way as ArticleListAdapter, and adds public wrappers that let callers redraw
 * the list or switch it to the base adapter's empty or error view.
 */
package com.calvonor.mainapp.business.design.guide;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Pretty-article rows of the design home tab, with empty and load-error states.
 */
public class GuideArticleAdapter extends BaseRecyclerAdapter<GuidePrettyArticleListBean.RecordsBean> {

    public GuideArticleAdapter(Context context, List<GuidePrettyArticleListBean.RecordsBean> list) {
        super(context, list);
    }

    public List<GuidePrettyArticleListBean.RecordsBean> getData() {
        return getDataList();
    }

    /**
     * Redraws every row, so changes made in place to the list from getData show up.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showLoadError() {
        showErrorView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // createHolder from the base adapter is tried first; a null result falls back to an
        // ArticleHolder on item_pretty_article.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder != null ? holder : new ArticleHolder(inflateView(R.layout.item_pretty_article, parent));
    }
}
