/*
 * Pages search results for a search type and key word through the ListPagePresenter base, with the
 * same search URL FindSearchPresenter uses but without a content class. Both entry points store
 * the words in fields and then ask for the first or next page. addParams sends them with every
 * request, and the base's hooks go to the LoadMoreView's refresh and load-more callbacks.
 */
package com.calvonor.mainapp.frame.presenter.find;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.find.FindSearchResultBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;
import java.util.Map;

/**
 * Pages through the find page's search results for a search type and key word.
 */
public class SearchResultPresenter extends ListPagePresenter<FindSearchResultBean> {
    private final LoadMoreView<FindSearchResultBean> view;
    private String searchType;
    private String keyWord;

    public SearchResultPresenter(Context context, LoadMoreView<FindSearchResultBean> view) {
        super(context);
        this.view = view;
    }

    /**
     * The words are stored before refresh() so the first request carries them.
     */
    public void loadFirstPage(String searchType, String keyWord) {
        this.searchType = searchType;
        this.keyWord = keyWord;
        refresh();
    }

    /**
     * The words passed here replace the stored ones before the next page is asked for.
     */
    public void loadNextPage(String searchType, String keyWord) {
        this.searchType = searchType;
        this.keyWord = keyWord;
        loadMore();
    }

    @Override
    protected String url() {
        return HttpConstants.findSearchUrl;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        // Only these two values are added; no content class is sent.
        params.put("searchType", searchType);
        params.put("keyWord", keyWord);
    }

    @Override
    protected Class<FindSearchResultBean> itemClass() {
        return FindSearchResultBean.class;
    }

    @Override
    protected void onFirstPage(List<FindSearchResultBean> list) {
        view.onRefreshSuccess(list);
    }

    @Override
    protected void onMorePage(List<FindSearchResultBean> list) {
        view.onLoadMoreSuccess(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setHasMore(hasMore);
    }

    /**
     * Picks the refresh or load-more indicator to end from whether the answer was for the first
     * page.
     */
    @Override
    protected void onFinished(boolean firstPage) {
        if (firstPage) {
            view.onRequestFinish();
        } else {
            view.onLoadMoreComplete();
        }
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // A failed later page leaves the view untouched; only the first page shows an error.
        if (firstPage) view.onRequestError();
    }
}
