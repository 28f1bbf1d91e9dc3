/*
 * Loads the brands of a category page by page for a LoadMoreView. loadFirstPage resets the page
 * counter and loadNextPage advances it; both go through request, which rebuilds the shared
 * parameter map and sends a GET that skips the cache. The callback sends page 1 to onRefreshLoaded
 * and later pages to onMoreLoaded, and works out whether more pages remain. On failure it steps
 * the counter back so the same page can be asked for again. Both outcomes end with
 * onRequestFinished.
 */
package com.calvonor.mainapp.frame.presenter.shop;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages (10 rows) through the brands of a brand category in the user's city.
 */
public class BrandListPresenter extends Presenter<LoadMoreView<BrandListBean>> {
    /**
     * The page last asked for, starting at 1; both load methods and the error path change it.
     */
    public int page = 1;
    /**
     * Rows per page; it is sent as limit and also used to decide whether more pages remain.
     */
    public int limit = 10;

    public BrandListPresenter(Context context, LoadMoreView<BrandListBean> view) {
        super(context, view);
    }

    public void loadFirstPage(BrandCateBean cate) {
        page = 1;
        request(cate, page);
    }

    public void loadNextPage(BrandCateBean cate) {
        page++;
        request(cate, page);
    }

    /**
     * requested is captured per call, so the callback knows which page this answer belongs to even
     * if page has moved on since.
     */
    private void request(BrandCateBean cate, final int requested) {
        getmParams().clear();
        LocationBean city = UserManager.getLocation();
        // The stored location's city code is used when present, otherwise a fixed default city
        // code.
        put("cityCode", city != null && !TextUtils.isEmpty(city.cityCode) ? city.cityCode : "310100");
        // Without a category no categoryId is sent.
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
                        List<BrandListBean> list = ResponseReader.list(data, BrandListBean.class);
                        // -1 marks an answer that carries no totalCount.
                        int total = ResponseReader.intValue(data, "totalCount", -1);
                        if (requested == 1) {
                            mvpView.onRefreshLoaded(list);
                        } else {
                            mvpView.onMoreLoaded(list);
                        }
                        // With a total, more pages remain while requested times limit is below it:
                        // page 2 of 25 rows gives 20 < 25, so true. Without a total, a full page
                        // of 10 rows is taken to mean there may be more.
                        mvpView.onHasMore(total >= 0 ? requested * limit < total : list.size() >= limit);
                        mvpView.onRequestFinished();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A failed later page undoes the increment, but only if no newer page was
                        // requested meanwhile; e.g. page 3 failing while page is still 3 sets it
                        // back to 2.
                        if (requested > 1 && page == requested) page = requested - 1;
                        // A failure that carries a success flag or a code counts as a server
                        // refusal; with neither it is reported as a network error.
                        if (success || code != null) {
                            mvpView.onLoadFailed();
                        } else {
                            mvpView.onNetworkError();
                        }
                        mvpView.onRequestFinished();
                    }
                }).execute();
    }
}
