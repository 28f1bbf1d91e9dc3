/*
 * Loads all market positions of a city in one uncached GET and gives them to a LoadMoreView as a
 * single complete list. The city id is appended to cityMarketUrl. A non-empty list goes to
 * onRefreshSuccess and an empty one to onEmpty, and either way onNoMoreData follows, since nothing
 * is paged.
 */
package com.calvonor.mainapp.frame.presenter.shop;

import android.content.Context;

import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * The market positions (markets) of a city, in one list.
 */
public class MarqueePresenter extends Presenter<LoadMoreView<MarketPositionBean.DataBean>> {

    public MarqueePresenter(Context context, LoadMoreView<MarketPositionBean.DataBean> view) {
        super(context, view);
    }

    public void requestPositions(int cityId) {
        // The id is appended with no separator, e.g. 12 gives cityMarketUrl + "12".
        new HttpJsonRequest<MarketPositionBean.DataBean>(mContext)
                .setUrl(HttpConstants.cityMarketUrl + cityId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(MarketPositionBean.DataBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<MarketPositionBean.DataBean> positions = ResponseReader.list(data, MarketPositionBean.DataBean.class);
                        if (positions.isEmpty()) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onRefreshSuccess(positions);
                        }
                        // Called after both the empty and the filled case so the view stops
                        // offering to load more.
                        mvpView.onNoMoreData();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A failure skips onNoMoreData and reports only onLoadFailed.
                        mvpView.onLoadFailed();
                    }
                }).execute();
    }
}
