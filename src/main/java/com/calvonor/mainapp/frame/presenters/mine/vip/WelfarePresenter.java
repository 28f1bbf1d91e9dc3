/*
 * Pages through the user's welfare packages in a GET that skips the cache. loadData resets pageNum
 * to 1, and loadMore moves it on. showWelfareList is called the same way for every page, so
 * nothing here tells the view which page the rows belong to. A failed later page steps pageNum
 * back so that page is asked for again.
 */
package com.calvonor.mainapp.frame.presenters.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenters.mine.vip.view.WelfareView;

/**
 * Pages (10 rows) through the user's welfare packages; loadData starts again at page 1.
 */
public class WelfarePresenter extends Presenter<WelfareView> {
    /**
     * Page last requested; starts at 1 and is shared with the callbacks.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public WelfarePresenter(Context context, WelfareView view) {
        super(context, view);
    }

    public void loadData() {
        pageNum = 1;
        request(pageNum);
    }

    public void loadMore() {
        // Moved on before the request is sent; onError steps it back on failure.
        pageNum++;
        request(pageNum);
    }

    private void request(final int requested) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<WelfareBean>(mContext)
                .setUrl(HttpConstants.welfareListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(WelfareBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.showWelfareList(ResponseReader.list(data, WelfareBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Steps back only if no newer loadMore has moved pageNum on, e.g. page 2
                        // fails while pageNum is 2, so it goes back to 1.
                        if (requested > 1 && pageNum == requested) pageNum = requested - 1;
                        // The first argument is true when success is false.
                        mvpView.showError(!success, code, message);
                    }
                }).execute();
    }
}
