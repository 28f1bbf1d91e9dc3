/*
 * Subclass of the ask-list presenter that takes the article ArticleView and changes none of the
 * loading logic.
 */
package com.calvonor.mainapp.business.design.article.presenter;

import android.content.Context;

/**
 * Paged article list for an article ArticleView: loadData, loadMore, refresh.
 */
public class ArticlePresenter<T> extends com.calvonor.mainapp.business.design.ask.presenter.ArticlePresenter<T> {

    public ArticlePresenter(Context context, ArticleView<T> view) {
        super(context, view);
    }

    /**
     * The setters are overridden only to return this subclass type, so chained setup calls keep
     * it.
     */
    @Override
    public ArticlePresenter<T> setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    @Override
    public ArticlePresenter<T> addParam(String key, Object value) {
        super.addParam(key, value);
        return this;
    }

    @Override
    public ArticlePresenter<T> setBeanClass(Class<?> beanClass) {
        super.setBeanClass(beanClass);
        return this;
    }
}
