/*
 * Runs two city requests for a view typed only as Object. Each reply is sent to whichever callback
 * interfaces the view implements, as checked with instanceof: both are called when the view
 * implements both, and none when it implements neither. requestShopMarket serves ShopMarketView
 * and MarketInfoView. loadMarkets serves LoadMoreView. The two requests share no state and can be
 * called in any order.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;

import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.ShopMarketBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.goshopping.MarketInfoView;
import com.calvonor.mainapp.frame.presenter.view.market.ShopMarketView;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * A city's markets: its market data (requestShopMarket: ShopMarketView / MarketInfoView) and the
 * list of its markets (loadMarkets: LoadMoreView of MarketPositionBean.DataBean). Screens pass
 * themselves as the view.
 */
public class MarketPresenter extends Presenter<Object> {

    public MarketPresenter(Context context, Object view) {
        super(context, view);
    }

    public void requestShopMarket(String cityCode) {
        new HttpJsonRequest<ShopMarketBean>(mContext)
                .setUrl(HttpConstants.marketResourceResultUrl + cityCode)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(ShopMarketBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ShopMarketBean bean = ResponseReader.bean(data, ShopMarketBean.class);
                        // An unreadable or empty reply is replaced by an empty bean, so the
                        // success callbacks never receive null.
                        if (bean == null) bean = new ShopMarketBean();
                        // These are two independent checks rather than else-if, so a view
                        // implementing both interfaces is told twice, once through each.
                        if (mvpView instanceof ShopMarketView) ((ShopMarketView) mvpView).onShopMarketSuccess(bean);
                        if (mvpView instanceof MarketInfoView) ((MarketInfoView) mvpView).onShopMarketLoaded(bean);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Failures reach the views in the same way as successes: each interface
                        // the view implements gets only the message.
                        if (mvpView instanceof ShopMarketView) ((ShopMarketView) mvpView).onError(message);
                        if (mvpView instanceof MarketInfoView) ((MarketInfoView) mvpView).onShopMarketFailed(message);
                    }
                }).execute();
    }

    /**
     * The unchecked warning comes from casting the Object view to LoadMoreView of DataBean in
     * onData.
     */
    @SuppressWarnings("unchecked")
    public void loadMarkets(String cityCode) {
        // This uses the same city URL as MarketPositionPresenter, but sends no paging parameters
        // and reads the reply as a list of DataBean entries.
        new HttpJsonRequest<MarketPositionBean.DataBean>(mContext)
                .setUrl(HttpConstants.cityMarketUrl + cityCode)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(MarketPositionBean.DataBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A view that is not a LoadMoreView gets nothing on success.
                        if (!(mvpView instanceof LoadMoreView)) return;
                        LoadMoreView<MarketPositionBean.DataBean> view = (LoadMoreView<MarketPositionBean.DataBean>) mvpView;
                        List<MarketPositionBean.DataBean> markets = ResponseReader.list(data, MarketPositionBean.DataBean.class);
                        // An empty list calls onEmpty instead of onLoadSuccess, so the view never
                        // receives an empty page to show.
                        if (markets.isEmpty()) {
                            view.onEmpty();
                        } else {
                            view.onLoadSuccess(markets);
                        }
                        // The whole list comes in one reply, so after any success, including an
                        // empty one, the view is told there is no more to load.
                        view.onHasMore(false);
                        view.onNoMoreData();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // On failure only onLoadError is called; hasMore is left unchanged.
                        if (mvpView instanceof LoadMoreView) ((LoadMoreView<?>) mvpView).onLoadError();
                    }
                }).execute();
    }
}
