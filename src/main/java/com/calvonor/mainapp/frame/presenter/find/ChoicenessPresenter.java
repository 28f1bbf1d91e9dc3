/*
 * Pages through the find page's chosen content with the ListPagePresenter base and maps its hooks
 * onto a LoadMoreView. loadFirstPage and loadNextPage only forward to refresh() and loadMore(). No
 * extra parameters are added, and which view callback runs depends on whether the answer is for
 * the first page.
 */
package com.calvonor.mainapp.frame.presenter.find;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.find.FindBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages through the find page's chosen content (FindBean rows).
 */
public class ChoicenessPresenter extends ListPagePresenter<FindBean> {
    private final LoadMoreView<FindBean> view;

    /**
     * The view is taken as a raw LoadMoreView and stored in a typed field; the suppression covers
     * that unchecked assignment.
     */
    @SuppressWarnings("unchecked")
    public ChoicenessPresenter(Context context, LoadMoreView view) {
        super(context);
        this.view = view;
    }

    public void loadFirstPage() {
        refresh();
    }

    public void loadNextPage() {
        loadMore();
    }

    @Override
    protected String url() {
        return HttpConstants.findChoicenessUrl;
    }

    @Override
    protected Class<FindBean> itemClass() {
        return FindBean.class;
    }

    @Override
    protected void onFirstPage(List<FindBean> list) {
        view.onRefreshSuccess(list);
    }

    @Override
    protected void onMorePage(List<FindBean> list) {
        view.onLoadMoreSuccess(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setHasMore(hasMore);
    }

    /**
     * The first page ends the refresh indicator, and later pages end the load-more indicator.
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
        // Only a failed first page shows the error state; a failed later page passes nothing to
        // the view here.
        if (firstPage) view.onRequestError();
    }
}
