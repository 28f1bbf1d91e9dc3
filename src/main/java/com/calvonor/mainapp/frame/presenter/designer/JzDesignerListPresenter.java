/*
 * Pages through designers filtered by five optional ids, with the paging and request work done by
 * the ListPagePresenter base. loadDesigners stores the ids in fields and restarts from the first
 * page. addParams then copies only the set ones into each request's parameters. The base's result
 * hooks are forwarded to the ListDataCallback: the first page, later pages, whether more pages
 * exist, the end of a request and failures.
 */
package com.calvonor.mainapp.frame.presenter.designer;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.designer.JzDesignerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.mainapp.frame.presenter.callback.ListDataCallback;

import java.util.List;
import java.util.Map;

/**
 * The designer list by the chosen filters; an id of -1 means that filter is not set.
 */
public class JzDesignerListPresenter extends ListPagePresenter<JzDesignerBean> {
    private final ListDataCallback<JzDesignerBean> callback;
    /**
     * Each filter starts at -1 (unset) and keeps its last value until the next loadDesigners call,
     * so later pages use the same filters as the first.
     */
    private int categoryId = -1;
    private int styleId = -1;
    private int sortId = -1;
    private int filterId = -1;
    private int extraId = -1;

    public JzDesignerListPresenter(Context context, ListDataCallback<JzDesignerBean> callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * The fields are assigned before refresh() so the request it starts reads the new filters.
     */
    public void loadDesigners(int categoryId, int styleId, int sortId, int filterId, int extraId) {
        this.categoryId = categoryId;
        this.styleId = styleId;
        this.sortId = sortId;
        this.filterId = filterId;
        this.extraId = extraId;
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.jzDesignerListUrl;
    }

    @Override
    protected Class<JzDesignerBean> itemClass() {
        return JzDesignerBean.class;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        putId(params, "categoryId", categoryId);
        putId(params, "styleId", styleId);
        putId(params, "sortId", sortId);
        putId(params, "filterId", filterId);
        putId(params, "extraId", extraId);
    }

    /**
     * Skips only -1: styleId 4 sends styleId=4, -1 sends nothing, and 0 is still sent.
     */
    private static void putId(Map<String, Object> params, String key, int id) {
        if (id != -1) params.put(key, id);
    }

    @Override
    protected void onFirstPage(List<JzDesignerBean> list) {
        callback.onDesignersLoaded(list);
    }

    @Override
    protected void onMorePage(List<JzDesignerBean> list) {
        callback.onMoreDesignersLoaded(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        callback.setLoadMoreEnabled(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        // onLoadMoreFinished is called only after a later page; onRequestFinished follows in both
        // cases.
        if (!firstPage) callback.onLoadMoreFinished();
        callback.onRequestFinished();
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // The same call for first and later pages; code and message are not passed on.
        callback.onRequestFailed();
    }
}
