/*
 * Fills the hooks of the list paging base class for the brand list. It names the address, adds the
 * isHot parameter and names the row class. It forwards pages, the has-more flag, completion and
 * first-page errors to a LoadMoreView.
 */
package com.calvonor.mainapp.frame.presenter.majorsuit;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.majorsuit.MajorsuitHotBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;
import java.util.Map;

/**
 * Pages through the brand list: type "true" the hottest, "false" the newest.
 */
public class MajorsuitPresenter extends ListPagePresenter<MajorsuitHotBean> {
    private final LoadMoreView<MajorsuitHotBean> view;
    private final String type;

    /**
     * The view arrives as a raw LoadMoreView and is stored in a typed field, which is the
     * unchecked conversion suppressed here.
     */
    @SuppressWarnings("unchecked")
    public MajorsuitPresenter(Context context, LoadMoreView view, String type) {
        super(context);
        this.view = view;
        this.type = type;
    }

    @Override
    protected String url() {
        return HttpConstants.majorsuitListUrl;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        params.put("isHot", type);
    }

    @Override
    protected Class<MajorsuitHotBean> itemClass() {
        return MajorsuitHotBean.class;
    }

    @Override
    protected void onFirstPage(List<MajorsuitHotBean> list) {
        view.showHotList(list);
    }

    @Override
    protected void onMorePage(List<MajorsuitHotBean> list) {
        view.appendHotList(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setLoadMoreEnabled(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        // A first page ends the refresh; a later page ends the load-more.
        if (firstPage) {
            view.onRefreshComplete();
        } else {
            view.onLoadMore();
        }
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // Only a failed first page shows the error view; a failed later page gets no call here.
        if (firstPage) view.showErrorView();
    }
}
