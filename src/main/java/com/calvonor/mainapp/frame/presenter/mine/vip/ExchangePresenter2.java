/*
 * Pages through offline exchange gifts filtered by score range, ten rows per request, for an
 * ExchangeView4. loadExchanges restarts at page 1, and loadMoreExchanges advances the stored page
 * number. Both send through request, which remembers the page it asked for. An empty list is
 * reported through onExchangeEmpty rather than as loaded data. If a later page fails, the page
 * number is rolled back so the next load-more asks for that page again.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineExchangeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView4;

import java.util.List;

/**
 * Pages (10 rows) through the offline exchange gifts within a score range.
 */
public class ExchangePresenter2 extends Presenter<ExchangeView4> {
    private static final int PAGE_SIZE = 10;
    /**
     * This is the paging cursor. It is moved forward before a load-more request is sent and moved
     * back if that request fails.
     */
    private int pageNo = 1;

    public ExchangePresenter2(Context context, ExchangeView4 view) {
        super(context, view);
    }

    public void loadExchanges(String scoreRange) {
        pageNo = 1;
        request(scoreRange, pageNo);
    }

    public void loadMoreExchanges(String scoreRange) {
        pageNo++;
        request(scoreRange, pageNo);
    }

    /**
     * requested is captured by the callback so that the error path knows which page failed.
     */
    private void request(String scoreRange, final int requested) {
        getmParams().clear();
        put("scoreRange", scoreRange);
        put("pageNo", requested);
        put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<OfflineExchangeBean>(mContext)
                .setUrl(HttpConstants.offlineExchangeListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(OfflineExchangeBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<OfflineExchangeBean> list = ResponseReader.list(data, OfflineExchangeBean.class);
                        // An empty page goes to onExchangeEmpty whether it is page 1 or a later
                        // one, so the view cannot tell from this call which page was empty.
                        if (list.isEmpty()) {
                            mvpView.onExchangeEmpty();
                        } else {
                            mvpView.onExchangesLoaded(list);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // For example, loadMoreExchanges moves pageNo from 2 to 3. If page 3
                        // fails, pageNo goes back to 2, so the next call asks for 3 again. A
                        // failed page 1 leaves pageNo at 1.
                        if (requested > 1) pageNo = requested - 1;
                        mvpView.onExchangeError(message);
                    }
                }).execute();
    }
}
