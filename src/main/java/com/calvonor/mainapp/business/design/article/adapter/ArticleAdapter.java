package com.calvonor.mainapp.business.design.article.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.business.design.ask.adapter.BaseAskAdapter;

import java.util.List;

/**
 * Base of the article list adapters (same behaviour as BaseAskAdapter).
 */
public abstract class ArticleAdapter<T> extends BaseAskAdapter<T> {

    /**
     * Asked to load the article list again.
     */
    public interface ArticleRefreshListener extends BaseAskAdapter.ArticleRefreshListener {
    }

    public ArticleAdapter(Context context, RecyclerView recyclerView, List<T> list) {
        super(context, recyclerView, list);
    }
}
