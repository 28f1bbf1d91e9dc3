/*
 * Builds each page request on the shared Presenter parameter map: the page number, the page size,
 * a fixed bizId, then the subclass's filters. It sends the request as a GET with caching bypassed
 * and reads the first group of the answer for its product list and total. The first page replaces
 * the view's data, while a later page is appended and closes the view's load-more state. Every
 * outcome ends in finished(), and a failed later page steps pageNo back so the same page is asked
 * for again.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbetra.publicdata.app.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages (20 rows) through products of the search service (biz 1001) with the filters a subclass
 * puts; each answer is given under every name the product screens use.
 */
abstract class ProductPagePresenter extends Presenter<LoadMoreView<ProductBean>> {
    /**
     * The page last asked for; subclasses raise or reset it before calling request, and failed()
     * may step it back.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    ProductPagePresenter(Context context, LoadMoreView<ProductBean> view) {
        super(context, view);
    }

    /**
     * Puts the filters of the request (keyword, sort, tags).
     */
    abstract void addFilters();

    void request(final int requested) {
        // The map is shared with the Presenter, so it is emptied first; otherwise a filter from an
        // earlier request, such as a keyword since dropped, would be sent again.
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        put("bizId", 1001);
        addFilters();
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.otherBizQueryUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (!isSuccess(data)) {
                            failed(requested);
                            return;
                        }
                        List<ProductBean> products = new ArrayList<>();
                        int total = 0;
                        // With no group, or a group without "data", the page is empty and the
                        // total is 0, so hasMore comes out false.
                        JsonObject group = firstGroup(data.data);
                        if (group != null && group.has("data")) {
                            products = ResponseReader.list(group.get("data").toString(), ProductBean.class);
                            // Without totalCount, the page's own size stands in as the total, so
                            // hasMore is false: on page 1 with 20 rows, 20 < 20 fails.
                            total = group.has("totalCount") ? group.get("totalCount").getAsInt() : products.size();
                        }
                        // For example, page 2 of 20 rows with totalCount 45 gives 40 < 45, so
                        // there is more to load; with totalCount 40 it gives 40 < 40, so this is
                        // the last page.
                        boolean hasMore = requested * pageSize < total;
                        if (requested == 1) {
                            mvpView.setData(products);
                            mvpView.showData(products);
                            mvpView.showProducts(products);
                        } else {
                            mvpView.addData(products);
                            mvpView.appendData(products);
                            mvpView.appendProducts(products);
                            mvpView.onLoadMoreComplete();
                            mvpView.completeLoadMore();
                        }
                        mvpView.setHasMore(hasMore);
                        mvpView.setLoadMoreEnabled(hasMore);
                        finished();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        failed(requested);
                    }
                }).execute();
    }

    private void failed(int requested) {
        // pageNo is stepped back only while it still equals the failed page, so a later refresh or
        // loadMore that has already moved pageNo is not undone.
        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
        if (requested > 1) {
            mvpView.onLoadMoreComplete();
            mvpView.completeLoadMore();
        }
        mvpView.onLoadError();
        mvpView.showError();
        mvpView.showErrorState();
        finished();
    }

    private void finished() {
        mvpView.onLoadComplete();
        mvpView.onRequestFinish();
        mvpView.onRefreshDone();
    }

    /**
     * Returns the first element of a top-level array when it is an object, or the top-level object
     * itself. Null data, unparsable text and any other shape give null.
     */
    private static JsonObject firstGroup(Object data) {
        if (data == null) return null;
        try {
            JsonElement root = JsonParser.parseString(data.toString());
            if (root.isJsonArray()) {
                JsonArray array = root.getAsJsonArray();
                if (array.size() > 0 && array.get(0).isJsonObject()) return array.get(0).getAsJsonObject();
            } else if (root.isJsonObject()) {
                return root.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // no group
        }
        return null;
    }
}
