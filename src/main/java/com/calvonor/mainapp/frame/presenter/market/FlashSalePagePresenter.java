/*
 * Base for flash sale lists of a single status: subclasses pass the status and implement three
 * hooks, while requestData and loadMoreData build the GET for a city and page. Each answer calls
 * onPage then onFinished, and each failure calls onFailed then onFinished. The page number each
 * request asked for is fixed in the callback.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.BestGoodsFlashBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages (10 rows) through the flash sales of a city in one state (status: 1 going on, 2 not
 * started); an empty page ends paging.
 */
abstract class FlashSalePagePresenter extends Presenter<FlashBuyListView<ListResourceBean>> {
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Fixed per subclass and sent on every request.
     */
    private final int status;

    FlashSalePagePresenter(Context context, FlashBuyListView<ListResourceBean> view, int status) {
        super(context, view);
        this.status = status;
    }

    abstract void onPage(List<ListResourceBean> list, boolean firstPage, boolean hasMore);

    abstract void onFailed(boolean firstPage);

    abstract void onFinished();

    public void requestData(String cityCode) {
        pageNo = 1;
        request(cityCode, pageNo);
    }

    public void loadMoreData(String cityCode) {
        pageNo++;
        request(cityCode, pageNo);
    }

    private void request(String cityCode, final int requested) {
        getmParams().clear();
        put("cityCode", cityCode);
        put("status", status);
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<BestGoodsFlashBean>(mContext)
                .setUrl(HttpConstants.flashSalesUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(BestGoodsFlashBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        BestGoodsFlashBean bean = ResponseReader.bean(data, BestGoodsFlashBean.class);
                        // A missing bean or missing data list becomes an empty list, so onPage
                        // always gets a list.
                        List<ListResourceBean> list = bean != null && bean.data != null ? bean.data : new ArrayList<ListResourceBean>();
                        // More is assumed whenever the page has any rows, even a short one: 4 rows
                        // report more, and only the next request's empty page reports none.
                        onPage(list, requested == 1, !list.isEmpty());
                        onFinished();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A later page that fails returns pageNo to the previous one, unless a
                        // newer call has moved it, so the next loadMoreData repeats the page.
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        onFailed(requested == 1);
                        onFinished();
                    }
                }).execute();
    }
}
