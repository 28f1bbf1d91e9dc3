/*
 * Pages search results for one content class fixed at construction, with the search type and key
 * word given on each call. Both entry points store the words in fields before asking the
 * ListPagePresenter base for a page. addParams sends all three values with every request. The
 * base's hooks are mapped onto the search-result callbacks of the LoadMoreView.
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
 * Pages through the find page's search results of one content class for a search type and key word.
 */
public class FindSearchPresenter extends ListPagePresenter<FindSearchResultBean> {
    private final LoadMoreView<FindSearchResultBean> view;
    /**
     * Fixed for the presenter's life, so one instance serves a single content class.
     */
    private final String classType;
    private String searchType;
    private String keyWord;

    @SuppressWarnings("unchecked")
    public FindSearchPresenter(Context context, LoadMoreView view, String classType) {
        super(context);
        this.view = view;
        this.classType = classType;
    }

    /**
     * The fields must be set before refresh() so the request it starts carries the new words.
     */
    public void refresh(String searchType, String keyWord) {
        this.searchType = searchType;
        this.keyWord = keyWord;
        refresh();
    }

    /**
     * Also stores the words, so a later page is requested with whatever type and key word are
     * passed here.
     */
    public void loadMore(String searchType, String keyWord) {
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
        // The three values are put on every request, for first and later pages alike.
        params.put("searchType", searchType);
        params.put("keyWord", keyWord);
        params.put("classType", classType);
    }

    @Override
    protected Class<FindSearchResultBean> itemClass() {
        return FindSearchResultBean.class;
    }

    @Override
    protected void onFirstPage(List<FindSearchResultBean> list) {
        view.showSearchResults(list);
    }

    @Override
    protected void onMorePage(List<FindSearchResultBean> list) {
        view.appendSearchResults(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setHasLoadMore(hasMore);
    }

    /**
     * Chooses which indicator to end from whether the answer was for the first page.
     */
    @Override
    protected void onFinished(boolean firstPage) {
        if (firstPage) {
            view.finishRefresh();
        } else {
            view.finishLoadMore();
        }
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // A failed later page shows nothing; only a failed first page brings up the error view.
        if (firstPage) view.showErrorView();
    }
}
