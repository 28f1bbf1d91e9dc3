/*
 * Supplies ArticleHolder rows for article records, and lets the base adapter try to build a holder
 * first.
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
 * Article rows of one tag page of the excellent-article screen, with empty and error states.
 */
public class ArticleListAdapter extends BaseRecyclerAdapter<GuidePrettyArticleListBean.RecordsBean> {

    public ArticleListAdapter(Context context, List<GuidePrettyArticleListBean.RecordsBean> list) {
        super(context, list);
    }

    /**
     * Exposes the base adapter's record list to callers.
     */
    public List<GuidePrettyArticleListBean.RecordsBean> getData() {
        return getDataList();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter's createHolder gets the first say for this view type; only when it
        // returns null is an item_pretty_article row inflated and wrapped in ArticleHolder.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder != null ? holder : new ArticleHolder(inflateView(R.layout.item_pretty_article, parent));
    }
}
