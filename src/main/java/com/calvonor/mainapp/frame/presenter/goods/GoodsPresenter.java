/*
 * Pages through one shop's goods for a LoadMoreView, filtered by shop, sort type and an optional
 * category. loadGoods and loadMoreGoods first store the filter in fields and then call the
 * ListPagePresenter base's refresh or loadMore, so addParams always reads the filter of the latest
 * call. read accepts either an object holding "categories" and "goods" arrays, handing the
 * categories to the listener on the way, or anything else, which it leaves to the base's plain
 * list reading. The base's page, has-more, finish and failure hooks are each forwarded to the
 * matching view call.
 */
package com.calvonor.mainapp.frame.presenter.goods;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.product.GoodsCategoryBean;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

/**
 * Pages through the goods of a shop by sort type and category (-1: all); the answer's category
 * list (key "categories") goes to the CategoryListener.
 */
public class GoodsPresenter extends ListPagePresenter<ShopGoodsBean> {
    private final LoadMoreView<ShopGoodsBean> view;
    private CategoryListener categoryListener;
    private int shopId;
    private int sortType;
    /**
     * Starts at -1, the "all categories" value that addParams leaves out of the request.
     */
    private int categoryId = -1;

    public interface CategoryListener {
        void onCategoriesLoaded(List<GoodsCategoryBean> categories);
    }

    /**
     * The raw LoadMoreView argument is stored in a typed field, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public GoodsPresenter(Context context, LoadMoreView view) {
        super(context);
        this.view = view;
    }

    public void setCategoryListener(CategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /**
     * The filter is stored before refresh so the first-page request carries it.
     */
    public void loadGoods(int shopId, int sortType, int categoryId) {
        setFilter(shopId, sortType, categoryId);
        refresh();
    }

    /**
     * The filter is overwritten here too, so the next page is asked with whatever values this call
     * passes.
     */
    public void loadMoreGoods(int shopId, int sortType, int categoryId) {
        setFilter(shopId, sortType, categoryId);
        loadMore();
    }

    private void setFilter(int shopId, int sortType, int categoryId) {
        this.shopId = shopId;
        this.sortType = sortType;
        this.categoryId = categoryId;
    }

    @Override
    protected String url() {
        return HttpConstants.shopGoodsListUrl;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        params.put("shopId", shopId);
        params.put("sortType", sortType);
        // For example, categoryId 7 sends categoryId=7, while -1 sends only shopId and sortType.
        if (categoryId != -1) params.put("categoryId", categoryId);
    }

    @Override
    protected Class<ShopGoodsBean> itemClass() {
        return ShopGoodsBean.class;
    }

    @Override
    protected List<ShopGoodsBean> read(Object data) {
        if (data != null) {
            try {
                // A malformed string throws JsonParseException, which is caught below. A JSON
                // array is not an object, so text like "[{...}]" skips this branch and goes to
                // super.read.
                JsonElement root = JsonParser.parseString(data.toString());
                if (root.isJsonObject()) {
                    JsonObject object = root.getAsJsonObject();
                    JsonElement categories = object.get("categories");
                    // The listener is told on every answer read, not only the first page, and
                    // before the goods are parsed. The listener is skipped when it is unset or
                    // when "categories" is missing or not an array.
                    if (categoryListener != null && categories != null && categories.isJsonArray()) {
                        categoryListener.onCategoriesLoaded(
                                ResponseReader.list(categories.toString(), GoodsCategoryBean.class));
                    }
                    JsonElement goods = object.get("goods");
                    // An object without a "goods" array falls through to super.read with the whole
                    // data.
                    if (goods != null && goods.isJsonArray()) {
                        return ResponseReader.list(goods.toString(), ShopGoodsBean.class);
                    }
                }
            } catch (JsonParseException | IllegalStateException e) {
                // not an object: read as a plain list below
            }
        }
        // Reached for null data, non-object JSON, parse failures and objects without a goods
        // array.
        return super.read(data);
    }

    @Override
    protected void onFirstPage(List<ShopGoodsBean> list) {
        view.showData(list);
    }

    @Override
    protected void onMorePage(List<ShopGoodsBean> list) {
        view.showMoreData(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setHasLoadMore(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        view.onLoadFinished();
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // Only firstPage picks the view call; the code and message are not passed on.
        if (firstPage) {
            view.onLoadFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
