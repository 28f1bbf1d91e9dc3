/*
 * Pages through a list endpoint for an ArticleView; setUrl, addParam and setBeanClass are chained
 * before any load. Each load sends a GET with the stored params plus page and page size, parses
 * the answer into items and passes them to the view method that fits the load kind. Every load
 * starts with onLoadStart and ends with onLoadComplete, whether it succeeds or fails. The next
 * page to ask for advances only after a successful parse.
 */
package com.calvonor.mainapp.business.design.ask.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads a paged list from a URL for an ArticleView: the first page (loadData / loadFirstPage),
 * the next page (loadMore) or the first page again by pull-to-refresh (refresh). The answer is
 * either a JSON array of items or a page object with "records" and "hasNextPage".
 */
public class ArticlePresenter<T> {
    private static final int PAGE_SIZE = 20;
    private static final int MODE_FIRST = 0;
    private static final int MODE_MORE = 1;
    private static final int MODE_REFRESH = 2;

    private static final Gson GSON = new Gson();

    protected final Context context;
    private final ArticleView<T> view;
    private final HashMap<String, Object> params = new HashMap<>();
    private String url;
    private Class<?> beanClass;
    /**
     * Page asked for by loadMore: 1 at first, then one past the last page loaded successfully, so
     * a failed loadMore asks for the same page again.
     */
    private int nextPage = 1;

    public ArticlePresenter(Context context, ArticleView<T> view) {
        this.context = context;
        this.view = view;
    }

    public ArticlePresenter<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public ArticlePresenter<T> addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public ArticlePresenter<T> setBeanClass(Class<?> beanClass) {
        this.beanClass = beanClass;
        return this;
    }

    public ArticlePresenter<T> setResultClass(Class<?> resultClass) {
        return setBeanClass(resultClass);
    }

    public void loadData() {
        request(MODE_FIRST, 1);
    }

    public void loadFirstPage() {
        request(MODE_FIRST, 1);
    }

    public void loadMore() {
        request(MODE_MORE, nextPage);
    }

    public void refresh() {
        request(MODE_REFRESH, 1);
    }

    private void request(final int mode, final int page) {
        view.onLoadStart();
        // The stored params are copied, so page and pageSize are not kept between loads and
        // replace any stored params of the same names.
        HashMap<String, Object> query = new HashMap<>(params);
        query.put("page", page);
        query.put("pageSize", PAGE_SIZE);
        HttpJsonRequest<Object> request = new HttpJsonRequest<>(context);
        request.setUrl(url).useGet().setParams(query).setResponseClass(String.class);
        request.setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                List<T> list = new ArrayList<>();
                boolean hasNext;
                try {
                    // A parse error counts as a failure that did reach the server, and nextPage
                    // stays unchanged.
                    hasNext = parse(data.data, list);
                } catch (RuntimeException e) {
                    failed(mode, false);
                    return;
                }
                // Set from the page this request asked for, so after a refresh or first load it is
                // 2, whatever it was before.
                nextPage = page + 1;
                delivered(mode, list, hasNext);
            }

            @Override
            public void onFailure(ResponseData data) {
                // No answer or no code is treated as the server not being reached, which selects
                // the network-error callbacks.
                failed(mode, data == null || data.code == null);
            }
        });
        request.execute();
    }

    /**
     * Fills list from the answer and tells whether another page follows.
     */
    @SuppressWarnings("unchecked")
    private boolean parse(Object data, List<T> list) {
        // An empty answer gives no items and no next page, which on a first load shows the empty
        // state.
        if (data == null || TextUtils.isEmpty(data.toString())) {
            return false;
        }
        JsonElement root = JsonParser.parseString(data.toString());
        JsonArray array = null;
        boolean hasNext = false;
        if (root.isJsonArray()) {
            array = root.getAsJsonArray();
            // A bare array carries no page flag, so a full page means another may follow: 20 items
            // give true and 19 give false.
            hasNext = array.size() >= PAGE_SIZE;
        } else if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("records") && object.get("records").isJsonArray()) {
                array = object.getAsJsonArray("records");
            }
            hasNext = object.has("hasNextPage") && object.get("hasNextPage").getAsBoolean();
        }
        if (array != null) {
            for (JsonElement element : array) {
                // Without a bean class, Gson builds its generic forms (maps, lists, numbers,
                // strings). With String.class, a primitive element is taken as its text.
                Class<?> cls = beanClass != null ? beanClass : Object.class;
                list.add((T) (cls == String.class && element.isJsonPrimitive()
                        ? element.getAsString() : GSON.fromJson(element, cls)));
            }
        }
        return hasNext;
    }

    protected void delivered(int mode, List<T> list, boolean hasNext) {
        // An empty result counts as empty only on a first load; a later page appends nothing, and
        // a refresh shows the empty list.
        if (mode == MODE_FIRST && list.isEmpty()) {
            view.onEmpty();
        } else if (mode == MODE_FIRST) {
            view.showData(list);
        } else if (mode == MODE_MORE) {
            view.appendData(list);
        } else {
            view.refreshData(list);
            view.onRefreshComplete();
        }
        view.setHasLoadMore(hasNext);
        if (!hasNext) {
            view.onNoMoreData();
        }
        finished();
    }

    /**
     * unreached picks the network-error callback over the plain error one. A first-load failure
     * also switches the view to its error state, and a refresh failure still ends the refresh.
     */
    protected void failed(int mode, boolean unreached) {
        if (mode == MODE_FIRST) {
            view.showErrorState();
            if (unreached) {
                view.onNetworkError();
            } else {
                view.onLoadError();
            }
        } else if (mode == MODE_MORE) {
            if (unreached) {
                view.onLoadMoreNetworkError();
            } else {
                view.onLoadMoreFailed();
            }
        } else {
            if (unreached) {
                view.onRefreshNetworkError();
            } else {
                view.onRefreshError();
            }
            view.onRefreshComplete();
        }
        finished();
    }

    private void finished() {
        view.onLoadComplete();
    }
}
