/*
 * Pages through hot content of one type, fixed at construction, with the ListPagePresenter base
 * and a LoadMoreView. loadFirstPage and loadNextPage only forward to refresh() and loadMore().
 * addParams adds the type to each request, and the base's hooks are mapped onto the view's refresh
 * and load-more callbacks.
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
 * Pages through the find page's hot content of one type (FindSearchResultBean rows).
 */
public class HotPresenter extends ListPagePresenter<FindSearchResultBean> {
    private final LoadMoreView<FindSearchResultBean> view;
    /**
     * Sent as the type parameter on every page request; it cannot change after construction.
     */
    private final String type;

    @SuppressWarnings("unchecked")
    public HotPresenter(Context context, LoadMoreView view, String type) {
        super(context);
        this.view = view;
        this.type = type;
    }

    public void loadFirstPage() {
        refresh();
    }

    public void loadNextPage() {
        loadMore();
    }

    @Override
    protected String url() {
        return HttpConstants.findHotUrl;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        params.put("type", type);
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
     * The first page ends the refresh indicator and a later page ends the load-more indicator.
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
        // Only a failed first page reaches the view as an error; later-page failures are not
        // reported here.
        if (firstPage) view.onRequestError();
    }
}
