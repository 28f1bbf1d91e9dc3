/*
 * Pages through one city's flash sales in one state, 10 rows a page, with statusType fixed by the
 * subclass: 1 in FlashProceedPresenter, 2 in FlashNoStartPresenter. loadData restarts at page 1
 * and loadMore moves to the next page. Both go through request, which captures the page number
 * asked for so the answer can tell a refresh from an append. A failed later page steps pageNo back
 * so the same page is asked for again next time. Whether more pages exist is judged from the size
 * of each answer.
 */
package com.calvonor.mainapp.frame.presenter.flashbuy;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.ListDataView;

import java.util.List;

/**
 * Pages (10 rows) through the flash sales of a city in one state (statusType: 1 going on, 2 not
 * started).
 */
abstract class FlashSaleListPresenter extends Presenter<ListDataView<FlashBuyListBean>> {
    /**
     * The current page, shared by loadData, loadMore and the failure rollback.
     */
    public int pageNo = 1;
    /**
     * Rows per page; also the threshold for whether more pages may follow.
     */
    public int pageSize = 10;
    private final int statusType;

    FlashSaleListPresenter(Context context, ListDataView<FlashBuyListBean> view, int statusType) {
        super(context, view);
        this.statusType = statusType;
    }

    public void loadData(String cityId) {
        pageNo = 1;
        request(cityId, pageNo);
    }

    public void loadMore(String cityId) {
        // Advanced before the request; onError steps it back if this page fails.
        pageNo++;
        request(cityId, pageNo);
    }

    /**
     * requested is captured per call, so each answer is handled as the page it asked for even if
     * pageNo has moved since.
     */
    private void request(String cityId, final int requested) {
        // The inherited map is cleared so every request carries exactly these five values.
        getmParams().clear();
        put("recommended", "false");
        put("cityId", cityId);
        put("pageNo", requested);
        put("pageSize", pageSize);
        put("statusType", statusType);
        new HttpJsonRequest<FlashBuyListBean>(mContext)
                .setUrl(HttpConstants.flashSalesUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(FlashBuyListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<FlashBuyListBean> list = ResponseReader.list(data, FlashBuyListBean.class);
                        // Page 1 replaces the list and ends the refresh; any other page is
                        // appended and ends load-more.
                        if (requested == 1) {
                            mvpView.onRefreshSuccess(list);
                            mvpView.onRefreshComplete();
                        } else {
                            mvpView.onLoadMoreSuccess(list);
                            mvpView.finishLoadMore();
                        }
                        // A full page allows more: 10 rows give true and 7 give false. A last page
                        // of exactly 10 rows leads to one more request that comes back short.
                        mvpView.setHasLoadMore(list.size() >= pageSize);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Rolls back only while pageNo still equals the failed page. A failed page
                        // 3 sets pageNo to 2, so the next loadMore asks for 3 again. If loadData
                        // has reset pageNo to 1 in the meantime, it is left alone.
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        // A failed first page ends the refresh and shows the error state; a failed
                        // later page only ends load-more.
                        if (requested == 1) {
                            mvpView.onRefreshComplete();
                            mvpView.showError();
                        } else {
                            mvpView.finishLoadMore();
                        }
                    }
                }).execute();
    }
}
