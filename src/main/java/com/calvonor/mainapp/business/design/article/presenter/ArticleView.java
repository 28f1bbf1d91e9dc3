package com.calvonor.mainapp.business.design.article.presenter;

/**
 * Answers of the article-list presenter: the same answers as the ask list's ArticleView.
 */
public interface ArticleView<T> extends com.calvonor.mainapp.business.design.ask.presenter.ArticleView<T> {
}
