package com.calvonor.mainapp.frame.loader.article;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.soul.ArticleListPresenter;

/**
 * Pages through the pretty articles of one style category (its tag); each page is a
 * PrettyArticleListBean.
 */
public class PrettyArticleLoader extends ArticleListPresenter {

    public PrettyArticleLoader(Context context, String categoryType, DataCallback callback) {
        super(context, callback);
        search(categoryType);
    }

    /**
     * Loads the first page.
     */
    public void load() {
        refresh();
    }
}
