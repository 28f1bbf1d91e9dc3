/*
 * Serves two kinds of view through one untyped presenter. loadExchangeList fetches the first page
 * of a user's offline exchanges for a LoadMoreView. exchangeGoods posts an exchange of score for
 * goods in a city for an ExchangeView. Each callback checks the view's type when the answer
 * arrives and drops the answer if the view is not the expected kind. Both requests rebuild the
 * same parameter map, so a later call replaces the keys of an earlier one.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineExchangeBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsExchangeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Score exchanges: the first page of a user's offline exchanges (LoadMoreView) and the exchange
 * of score for goods in a city (ExchangeView).
 */
public class ExchangePresenter extends Presenter<Object> {
    /**
     * This is the number of rows asked for per page. It is also the threshold used to decide
     * whether more rows exist, so set it before loading.
     */
    private int pageSize = 10;

    public ExchangePresenter(Context context, Object view) {
        super(context, view);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @SuppressWarnings("unchecked")
    public void loadExchangeList(String userId) {
        getmParams().clear();
        put("userId", userId);
        // The request always asks for page 1, since this presenter has no next-page call.
        put("pageNo", 1);
        put("pageSize", pageSize);
        new HttpJsonRequest<OfflineExchangeBean>(mContext)
                .setUrl(HttpConstants.offlineExchangeListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(OfflineExchangeBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A view that is not a LoadMoreView receives nothing, not even the
                        // completion signal.
                        if (!(mvpView instanceof LoadMoreView)) return;
                        LoadMoreView<OfflineExchangeBean> view = (LoadMoreView<OfflineExchangeBean>) mvpView;
                        List<OfflineExchangeBean> list = ResponseReader.list(data, OfflineExchangeBean.class);
                        view.onExchangeLoaded(list);
                        // A full page means more may follow. With pageSize 10, 10 rows give true
                        // and 9 give false. A last page that is exactly full still reports true.
                        view.onHasMore(list.size() >= pageSize);
                        // Completion is signalled after the data and the has-more flag, on the
                        // error path as well as here.
                        view.onRequestComplete();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (!(mvpView instanceof LoadMoreView)) return;
                        LoadMoreView<?> view = (LoadMoreView<?>) mvpView;
                        // Passes true whatever success flag the request reported.
                        view.onLoadFailed(true, code, message);
                        view.onRequestComplete();
                    }
                }).execute();
    }

    /**
     * Posts goodsId, cityCode and count. The answer is read as a list of ScoreGoodsExchangeBean.
     */
    public void exchangeGoods(int goodsId, String cityCode, int count) {
        getmParams().clear();
        put("goodsId", goodsId);
        put("cityCode", cityCode);
        put("count", count);
        new HttpJsonRequest<ScoreGoodsExchangeBean>(mContext)
                .setUrl(HttpConstants.scoreGoodsExchangeUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(ScoreGoodsExchangeBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Without an ExchangeView, both the result and any error are dropped
                        // silently.
                        if (mvpView instanceof ExchangeView) {
                            ((ExchangeView) mvpView).onExchangeSuccess(ResponseReader.list(data, ScoreGoodsExchangeBean.class));
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (mvpView instanceof ExchangeView) {
                            ((ExchangeView) mvpView).onExchangeFailed(success, code, message);
                        }
                    }
                }).execute();
    }
}
