/*
 * Pages through brand lists for two kinds of view, held untyped. Brand-street lists come from
 * listBrandInfoUrl and go to a LoadMoreView; brand shops of a goods category are fetched through
 * HotBrandQuery and go to a BrandListView. Both paths share page and limit: the first-page method
 * resets page to 1, and the next-page method increments it before requesting. requestBrandList
 * also keeps tags and sort for later pages, and a result reaching a view of the other kind is
 * dropped.
 */
package com.calvonor.mainapp.frame.presenter.brand;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.market.HotBrandQuery;
import com.calvonor.mainapp.frame.presenter.view.brand.BrandListView;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Brand lists, for two kinds of screen: the brand street lists brands of a brand category in the
 * user's city (loadBrandList/loadMoreBrandList, the view a LoadMoreView of BrandListBean); the
 * goods category screen lists brand shops (requestBrandList/requestNextPage, the view a
 * BrandListView).
 */
public class BrandListPresenter extends Presenter<Object> {
    /**
     * Next page to ask for, shared by both paths; a failed further page puts it back so the same
     * page is asked for again.
     */
    public int page = 1;
    public int limit = 10;
    private String tags;
    private String sort;

    public BrandListPresenter(Context context, Object view) {
        super(context, view);
    }

    // ---- brand street ----

    public void loadBrandList(BrandCateBean cate) {
        page = 1;
        requestBrands(cate, page);
    }

    public void loadMoreBrandList(BrandCateBean cate) {
        page++;
        requestBrands(cate, page);
    }

    @SuppressWarnings("unchecked")
    private void requestBrands(BrandCateBean cate, final int requested) {
        // Clearing first drops the previous request's keys, so e.g. a categoryId from an earlier
        // call is not sent when cate is null.
        getmParams().clear();
        LocationBean city = UserManager.getLocation();
        put("cityCode", city != null && !TextUtils.isEmpty(city.cityCode) ? city.cityCode : "310100");
        if (cate != null) put("categoryId", cate.vId);
        put("page", requested);
        put("limit", limit);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.listBrandInfoUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A view of the other kind gets nothing; the cast below relies on this
                        // check.
                        if (!(mvpView instanceof LoadMoreView)) return;
                        LoadMoreView<BrandListBean> view = (LoadMoreView<BrandListBean>) mvpView;
                        List<BrandListBean> list = ResponseReader.list(data, BrandListBean.class);
                        int total = totalCount(data);
                        // The page number captured when the request was sent decides whether the
                        // list replaces the shown one or is appended.
                        if (requested == 1) {
                            view.onLoadData(list);
                        } else {
                            view.onLoadMoreData(list);
                            view.onLoadMoreComplete();
                        }
                        // With a total from the answer, more pages follow while the pages so far
                        // hold fewer items than it, e.g. limit 10, page 3, total 25 gives 30 < 25,
                        // so no more. Without a total, a full page of 10 is taken to mean more may
                        // follow.
                        view.onHasMore(total >= 0 ? requested * limit < total : list.size() >= limit);
                        view.onLoadFinish();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only a further page rolls back, and only while page still equals this
                        // request's number, so a reset to page 1 made while this request was in
                        // flight is kept.
                        if (requested > 1 && page == requested) page = requested - 1;
                        if (!(mvpView instanceof LoadMoreView)) return;
                        LoadMoreView<?> view = (LoadMoreView<?>) mvpView;
                        if (requested > 1) view.onLoadMoreComplete();
                        view.onLoadError();
                        view.onLoadFinish();
                    }
                }).execute();
    }

    /**
     * Reads a totalCount field from the top-level JSON object of the answer; -1 means there is
     * none, the answer is not a JSON object, or parsing or reading it as an int throws.
     */
    private static int totalCount(Object data) {
        try {
            JsonElement root = JsonParser.parseString(String.valueOf(data));
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                if (object.has("totalCount")) return object.get("totalCount").getAsInt();
            }
        } catch (RuntimeException e) {
            // no total
        }
        return -1;
    }

    // ---- brand shops of a goods category ----

    /**
     * filter: the chosen flags, e.g. "hotFlag:1;couponFlag:1".
     */
    public void requestBrandList(String goodsShowSecondCid, String sort, String filter) {
        // Builds the tag string from the parts that are present, joined by ';', e.g. city C,
        // category 5 and filter "hotFlag:1" give "cityId:C;goodsShowSecondCid:5;hotFlag:1"; with
        // all three empty it is "".
        StringBuilder builder = new StringBuilder();
        String cityCode = UserManager.getCityCode();
        if (!TextUtils.isEmpty(cityCode)) builder.append("cityId:").append(cityCode);
        if (!TextUtils.isEmpty(goodsShowSecondCid)) {
            if (builder.length() > 0) builder.append(";");
            builder.append("goodsShowSecondCid:").append(goodsShowSecondCid);
        }
        if (!TextUtils.isEmpty(filter)) {
            if (builder.length() > 0) builder.append(";");
            builder.append(filter);
        }
        this.tags = builder.toString();
        this.sort = sort;
        page = 1;
        requestShops(page);
    }

    public void requestNextPage() {
        page++;
        requestShops(page);
    }

    private void requestShops(final int requested) {
        HotBrandQuery.request(mContext, tags, sort, requested, limit, new HotBrandQuery.Listener() {
            @Override
            public void onPage(List<HotBrandBean.HotBrandItemBean> items, boolean hasMore) {
                if (!(mvpView instanceof BrandListView)) return;
                if (requested == 1) {
                    ((BrandListView) mvpView).onFirstPageLoaded(items, hasMore, requested);
                } else {
                    ((BrandListView) mvpView).onNextPageLoaded(items, hasMore, requested);
                }
            }

            @Override
            public void onFailed(String message) {
                // Same rollback as in requestBrands: a failed further page is asked for again on
                // the next call unless page was reset meanwhile.
                if (requested > 1 && page == requested) page = requested - 1;
                if (!(mvpView instanceof BrandListView)) return;
                if (requested == 1) {
                    ((BrandListView) mvpView).onFirstPageFailed(message);
                } else {
                    ((BrandListView) mvpView).onNextPageFailed(message);
                }
            }
        });
    }
}
