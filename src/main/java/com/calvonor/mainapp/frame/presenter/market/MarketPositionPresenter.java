/*
 * Loads one page of a city's market positions. The city id goes in the URL path and the paging
 * goes in the query, with the cache skipped. The view receives the parsed list or the failure.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.view.MarketPositionCallback;

/**
 * A page of the market positions of a city (each with its total count).
 */
public class MarketPositionPresenter extends Presenter<MarketPositionCallback> {

    public MarketPositionPresenter(Context context, MarketPositionCallback callback) {
        super(context, callback);
    }

    /**
     * pageIndex is sent unchanged as pageNo. Whether the first page is 0 or 1 is decided by the
     * caller and the server, not here.
     */
    public void loadPositions(int pageIndex, int pageSize, String cityId) {
        getmParams().clear();
        put("pageNo", pageIndex);
        put("pageSize", pageSize);
        new HttpJsonRequest<MarketPositionBean>(mContext)
                .setUrl(HttpConstants.cityMarketUrl + cityId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(MarketPositionBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The list is handed over without checking for emptiness; the view decides
                        // what an empty page means.
                        mvpView.onPositionsLoaded(ResponseReader.list(data, MarketPositionBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Every failure goes through onLoadMoreFailed, including a failure on the
                        // first page.
                        mvpView.onLoadMoreFailed(code, message);
                    }
                }).execute();
    }
}
