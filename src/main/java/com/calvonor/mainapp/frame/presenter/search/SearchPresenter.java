/*
 * Posts bizId, keyword, pageNo and pageSize 10 to the biz query endpoint, then parses the string
 * reply with Gson into SearchWrapperBean groups. search restarts at page 1, and loadMore only
 * sends a request while the last answer reported more pages. Results reach the screen through
 * deliver, which subclasses may override, followed by the ListDataCallback end-of-request calls.
 * Only the first group's totalCount and row count decide paging.
 */
package com.calvonor.mainapp.frame.presenter.search;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.search.FurnishingBrandBean;
import com.calvonor.mainapp.frame.bean.search.FurnishingGoodsBean;
import com.calvonor.mainapp.frame.bean.search.FurnishingShopBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.list.ListDataCallback;
import com.calvonor.mainapp.frame.presenter.search.view.SearchView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches one kind of content (the code is the search service's business id) page by page. The
 * answer is a list of groups ({type, totalCount, data}); the rows of each group are read as the
 * beans of the searched kind.
 */
public class SearchPresenter extends Presenter<SearchView> {
    private static final Gson GSON = new Gson();
    /**
     * Maps a search code to the bean class its rows are read as; any code not listed is read as
     * plain Maps in groups().
     */
    private static final Map<Integer, Class<?>> BEAN_CLASSES = new HashMap<>();

    static {
        BEAN_CLASSES.put(1001, FurnishingGoodsBean.class);
        BEAN_CLASSES.put(1002, FurnishingBrandBean.class);
        BEAN_CLASSES.put(1003, FurnishingShopBean.class);
    }

    /**
     * The same object as mvpView, kept with its ListDataCallback type so list events need no cast.
     */
    protected final ListDataCallback<SearchWrapperBean> listCallback;
    /**
     * pageNo is the next page to request, not the last page shown: it moves ahead only after a
     * page that reported more.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    private int searchCode;
    private String searchKey;
    private boolean hasMore;

    public <V extends SearchView & ListDataCallback<SearchWrapperBean>> SearchPresenter(Context context, V view) {
        super(context, view);
        listCallback = view;
    }

    public void search(int code, String key) {
        searchCode = code;
        searchKey = key;
        pageNo = 1;
        request(true);
    }

    public void loadMore() {
        // With no more pages, the list is told loading has finished and no request is sent; before
        // any search hasMore is false, so loadMore does only this.
        if (!hasMore) {
            listCallback.onLoadMoreFinished();
            return;
        }
        request(false);
    }

    private void request(final boolean firstPage) {
        getmParams().clear();
        put("bizId", searchCode);
        put("keyword", searchKey == null ? "" : searchKey);
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.bizQueryUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (!isSuccess(data)) {
                            fail(firstPage, data);
                            return;
                        }
                        List<SearchWrapperBean> groups = groups(data.data);
                        int total = 0;
                        int count = 0;
                        if (!groups.isEmpty()) {
                            // Only the first group counts: when a reply has several groups, the
                            // totals of the others do not affect paging.
                            total = groups.get(0).getTotalCount();
                            count = ((List<?>) groups.get(0).data).size();
                        }
                        // Example: pageNo 2, pageSize 10, total 35, with 10 rows gives 20 < 35, so
                        // hasMore is true and pageNo becomes 3. At pageNo 4, 40 < 35 is false and
                        // paging stops. An empty page also stops it.
                        hasMore = count > 0 && pageNo * pageSize < total;
                        if (hasMore) pageNo++;
                        deliver(groups, firstPage);
                        if (!firstPage) listCallback.onLoadMoreFinished();
                        listCallback.onHasMoreChanged(hasMore);
                        listCallback.onRequestEnd();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        fail(firstPage, data);
                    }
                }).execute();
    }

    private void fail(boolean firstPage, ResponseData data) {
        if (firstPage) {
            // A first-page failure goes to the SearchView with code and message. A later-page
            // failure only signals the list, and pageNo is left unchanged, so a retry asks for the
            // same page.
            mvpView.onRequestError(data != null ? data.code : null, data != null ? data.message : null);
        } else {
            listCallback.onLoadMoreFinished();
            listCallback.onLoadFailed();
        }
        listCallback.onRequestEnd();
    }

    /**
     * Hands a page to the screen.
     */
    protected void deliver(List<SearchWrapperBean> groups, boolean firstPage) {
        if (firstPage) {
            listCallback.onFirstPageLoaded(groups);
        } else {
            listCallback.onMoreDataLoaded(groups);
        }
    }

    /**
     * The groups of an answer: an array of groups or a single group; none for anything else.
     */
    private List<SearchWrapperBean> groups(Object data) {
        List<SearchWrapperBean> groups = new ArrayList<>();
        if (data == null) return groups;
        JsonElement root;
        try {
            // The reply was requested as a String, so it is parsed here; unparsable text yields no
            // groups instead of an exception.
            root = JsonParser.parseString(data.toString());
        } catch (JsonParseException e) {
            return groups;
        }
        if (root.isJsonObject()) {
            JsonArray single = new JsonArray();
            single.add(root);
            root = single;
        }
        if (!root.isJsonArray()) return groups;
        // Example: searchCode 1002 reads each row as FurnishingBrandBean; an unmapped code reads
        // rows as Maps.
        Class<?> beanClass = BEAN_CLASSES.containsKey(searchCode) ? BEAN_CLASSES.get(searchCode) : Map.class;
        for (JsonElement element : root.getAsJsonArray()) {
            if (!element.isJsonObject()) continue;
            JsonObject object = element.getAsJsonObject();
            SearchWrapperBean group = new SearchWrapperBean();
            // A missing or null type or totalCount defaults to an empty string or 0, so a first
            // group without totalCount reports no further pages.
            group.type = object.has("type") && !object.get("type").isJsonNull() ? object.get("type").getAsString() : "";
            group.totalCount = object.has("totalCount") && !object.get("totalCount").isJsonNull() ? object.get("totalCount").getAsInt() : 0;
            List<Object> items = new ArrayList<>();
            JsonElement rows = object.get("data");
            if (rows != null && rows.isJsonArray()) {
                for (JsonElement item : rows.getAsJsonArray()) {
                    items.add(GSON.fromJson(item, beanClass));
                }
            }
            group.data = items;
            groups.add(group);
        }
        return groups;
    }
}
