package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through a list asked for as text and read with ResponseReader: the first page goes to
 * onFirstPage, a further one to onMorePage, then onHasMore (a page shorter than pageSize is the
 * last) and onFinished. A failed page (refused or not reached) goes to onFailed, then onFinished;
 * a failed further page is asked for again next time.
 */
public abstract class ListPagePresenter<T> {
    protected final Context mContext;
    public int pageNo = 1;
    public int pageSize = 20;
    private boolean hasMore = true;

    protected ListPagePresenter(Context context) {
        mContext = context;
    }

    protected abstract String url();

    protected abstract Class<T> itemClass();

    /**
     * The request's own parameters (filters); the page keys are put after them.
     */
    protected void addParams(Map<String, Object> params) {
    }

    protected String pageNoKey() {
        return "pageNo";
    }

    protected String pageSizeKey() {
        return "pageSize";
    }

    protected boolean usePost() {
        return false;
    }

    protected List<T> read(Object data) {
        return ResponseReader.list(data, itemClass());
    }

    protected abstract void onFirstPage(List<T> list);

    protected abstract void onMorePage(List<T> list);

    protected void onHasMore(boolean hasMore) {
    }

    protected void onFinished(boolean firstPage) {
    }

    protected void onFailed(boolean firstPage, String code, String message) {
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void refresh() {
        pageNo = 1;
        hasMore = true;
        request(pageNo);
    }

    public void loadMore() {
        if (!hasMore) {
            onHasMore(false);
            onFinished(false);
            return;
        }
        pageNo++;
        request(pageNo);
    }

    protected void request(final int requested) {
        Map<String, Object> params = new HashMap<>();
        addParams(params);
        params.put(pageNoKey(), requested);
        params.put(pageSizeKey(), pageSize);
        HttpJsonRequest<String> request = new HttpJsonRequest<String>(mContext);
        request.setUrl(url());
        if (usePost()) {
            request.usePost();
        } else {
            request.useGet();
        }
        request.setBypassCache(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<T> list = read(data);
                        hasMore = list.size() >= pageSize;
                        if (requested == 1) {
                            onFirstPage(list);
                        } else {
                            onMorePage(list);
                        }
                        onHasMore(hasMore);
                        onFinished(requested == 1);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        onFailed(requested == 1, code, message);
                        onFinished(requested == 1);
                    }
                }).execute();
    }
}
