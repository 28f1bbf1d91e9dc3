package com.calvonor.mainapp.business.design.decorationcontent.loader;

import android.content.Context;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pages of a list from one URL for a CaseListCallback. The callback has several names for each
 * answer; every name of an answer is called, so each screen overrides the names it uses:
 * first page: onRefreshSuccess, onRefreshData, onListLoaded (an empty first page: onEmpty, onNoData);
 * next page: onLoadMoreSuccess, onLoadMoreData, onMoreListLoaded, then onLoadMoreFinish,
 * onLoadMoreComplete; more pages: onHasMore, onHasLoadMore (none: onNoMore, onNoMoreData,
 * onLoadMoreEnd); refused: onError, onFailure, onLoadFailed; not reached: onNetworkError, onError;
 * after every answer: onRequestFinish, onFinish, onLoadEnd, onRefreshComplete.
 */
public abstract class PagedListLoader<B, T> {
    protected static final int PAGE_SIZE = 20;

    protected final Context context;
    protected final CaseListCallback<T> callback;
    private final Class<B> pageClass;
    private int nextPage = 1;
    private int generation;

    protected PagedListLoader(Context context, Class<B> pageClass, CaseListCallback<T> callback) {
        this.context = context;
        this.pageClass = pageClass;
        this.callback = callback;
    }

    /**
     * Address of the list.
     */
    protected abstract String getUrl();

    /**
     * Filters of the list, added to every page request.
     */
    protected abstract void putParams(HashMap<String, Object> params);

    /**
     * Items of one answer page (null for none).
     */
    protected abstract List<T> getRecords(B page);

    /**
     * Whether another page follows the given one.
     */
    protected abstract boolean hasNextPage(B page, List<T> records);

    protected void requestFirstPage() {
        generation++;
        request(1);
    }

    protected void requestNextPage() {
        request(nextPage);
    }

    private void request(final int page) {
        final int requestGeneration = generation;
        callback.onLoadStart();
        HashMap<String, Object> params = new HashMap<>();
        putParams(params);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        HttpJsonRequest<B> request = new HttpJsonRequest<>(context);
        request.setUrl(getUrl()).useGet().setParams(params);
        request.setResponseClass(pageClass).setCallback(new UserCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(ResponseData data) {
                if (requestGeneration != generation) {
                    return;
                }
                B body = (B) data.data;
                List<T> records = body == null ? null : getRecords(body);
                if (records == null) {
                    records = new ArrayList<>();
                }
                boolean hasMore = body != null && hasNextPage(body, records);
                nextPage = page + 1;
                if (page == 1) {
                    if (records.isEmpty()) {
                        callback.onEmpty();
                        callback.onNoData();
                    } else {
                        callback.onRefreshSuccess(records);
                        callback.onRefreshData(records);
                        callback.onListLoaded(records);
                    }
                } else {
                    callback.onLoadMoreSuccess(records);
                    callback.onLoadMoreData(records);
                    callback.onMoreListLoaded(records);
                    callback.onLoadMoreFinish();
                    callback.onLoadMoreComplete();
                }
                callback.onHasMore(hasMore);
                callback.onHasLoadMore(hasMore);
                if (!hasMore) {
                    callback.onNoMore();
                    callback.onNoMoreData();
                    callback.onLoadMoreEnd();
                }
                finish();
            }

            @Override
            public void onFailure(ResponseData data) {
                if (requestGeneration != generation) {
                    return;
                }
                if (data == null || data.code == null) {
                    callback.onNetworkError();
                } else {
                    callback.onFailure();
                    callback.onLoadFailed();
                }
                callback.onError();
                if (page > 1) {
                    callback.onLoadMoreFinish();
                    callback.onLoadMoreComplete();
                }
                finish();
            }
        });
        request.execute();
    }

    private void finish() {
        callback.onRequestFinish();
        callback.onFinish();
        callback.onLoadEnd();
        callback.onRefreshComplete();
    }
}
