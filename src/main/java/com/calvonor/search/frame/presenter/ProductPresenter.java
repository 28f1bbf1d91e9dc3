/*
 * Loads a keyword's products page by page for a LoadMoreView. request builds the query parameters,
 * sends them as a GET, reads the first group of the answer's dataMap as ProductBeans and reports
 * back to the view. loadProducts resets the page counter to 1 before asking. loadMoreProducts asks
 * for whatever page the last successful answer moved the counter to, so it follows a loadProducts
 * call. The refresh flag carried into the callback picks between the refresh callbacks and the
 * append callbacks.
 */
package com.calvonor.search.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.ralbetra.publicdata.app.bean.ProductBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Products found for a keyword, sorted and filtered by category, page by page (the product query
 * of the search service, business id 1001, as the product lists use it).
 * sortType: -1 default, 1 newest, 2 price ascending, 3 price descending; -1 ids mean no filter.
 */
public class ProductPresenter extends Presenter<LoadMoreView<ProductBean>> {

    /**
     * Page the next request asks for. loadProducts sets it back to 1, and it grows only after a
     * successful answer shows that more products remain, so a failed load asks for the same page
     * again.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    public ProductPresenter(Context context, LoadMoreView<ProductBean> view) {
        super(context, view);
    }

    /**
     * First page; answers with refreshProducts and onRefreshComplete.
     */
    public void loadProducts(String keyword, int sortType, int categoryId, int subCategoryId) {
        pageNo = 1;
        request(keyword, sortType, categoryId, subCategoryId, true);
    }

    /**
     * Next page; answers with appendProducts and finishLoadMore.
     */
    public void loadMoreProducts(String keyword, int sortType, int categoryId, int subCategoryId) {
        request(keyword, sortType, categoryId, subCategoryId, false);
    }

    private void request(String keyword, int sortType, int categoryId, int subCategoryId, final boolean refresh) {
        // Clearing first means optional keys from an earlier call (keyword, sort, tags) are not
        // sent again when this call leaves them out, for example after the category filter is
        // switched back to -1.
        getmParams().clear();
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("bizId", 1001);
        if (keyword != null) {
            put("keyword", keyword);
        }
        // Any sortType other than 1, 2 or 3 (such as -1) sends no sort key.
        if (sortType == 1) {
            put("sort", "update_date:desc");
        } else if (sortType == 2) {
            put("sort", "sale_price:asc");
        } else if (sortType == 3) {
            put("sort", "sale_price:desc");
        }
        // The subcategory counts only under a category. With categoryId 5 and subCategoryId 12,
        // tags is "category_parent_id:5;show_category_id:12". With categoryId -1, no tags are sent
        // whatever subCategoryId is.
        if (categoryId != -1) {
            String tags = "category_parent_id:" + categoryId;
            if (subCategoryId != -1) {
                tags += ";show_category_id:" + subCategoryId;
            }
            put("tags", tags);
        }
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.otherBizQueryUrl)
                .setParams(mParams)
                .useGet()
                .setRawResponse(true)
                .setCallback(new UserCallback<String>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (mvpView == null) {
                            return;
                        }
                        try {
                            // String.valueOf turns a null body into "null", which JSONObject
                            // rejects. That lands in the catch below as a failed load.
                            JSONArray groups = new JSONObject(String.valueOf(data.data)).optJSONArray("dataMap");
                            List<ProductBean> products = null;
                            int totalCount = 0;
                            // Only the first group is read. With no groups, or no data in the
                            // first one, products stays null and totalCount stays 0.
                            if (groups != null && groups.length() > 0 && groups.getJSONObject(0).has("data")) {
                                JSONObject group = groups.getJSONObject(0);
                                totalCount = group.optInt("totalCount");
                                products = JsonUtil.fromJsonToList(group.getString("data"), ProductBean.class);
                            }
                            // With pageNo 2, pageSize 10 and totalCount 25, 20 < 25 gives hasMore,
                            // and the next page asked is 3. With totalCount 20 or an empty page,
                            // loading more stops.
                            boolean hasMore = products != null && !products.isEmpty() && pageNo * pageSize < totalCount;
                            if (hasMore) {
                                pageNo++;
                            }
                            // A refresh hands over the list even when it is null, so the view can
                            // clear itself. Loading more appends only a real list.
                            if (refresh) {
                                mvpView.refreshProducts(products);
                            } else if (products != null) {
                                mvpView.appendProducts(products);
                            }
                            mvpView.setHasLoadMore(hasMore);
                        } catch (Exception e) {
                            mvpView.onLoadFailed();
                        }
                        // This runs after a parse failure too, so the view's refresh or load-more
                        // indicator always ends.
                        finish(refresh);
                    }

                    @Override
                    public void onFailure(ResponseData<String> data) {
                        if (mvpView == null) {
                            return;
                        }
                        // A failed load-more only ends the indicator; only a failed first page is
                        // reported as a load failure.
                        if (refresh) {
                            mvpView.onLoadFailed();
                        }
                        finish(refresh);
                    }
                }).execute();
    }

    private void finish(boolean refresh) {
        if (refresh) {
            mvpView.onRefreshComplete();
        } else {
            mvpView.finishLoadMore();
        }
    }
}
