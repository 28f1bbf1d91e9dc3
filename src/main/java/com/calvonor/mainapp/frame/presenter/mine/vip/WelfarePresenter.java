/*
 * Serves two welfare queries to one WelfareView, both with the cache bypassed. refresh and
 * loadMore page through the gift list, 10 rows per GET. pageIndex tracks the last page asked for
 * and is rolled back on failure. loadWelfare fetches a single gift by id and has no effect on
 * paging.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.WelfareView;

/**
 * The user's online gifts (welfare): pages of 10 (refresh, loadMore → showGifts/showLoadError) or
 * one gift (loadWelfare → onWelfareLoaded/onLoadError).
 */
public class WelfarePresenter extends Presenter<WelfareView> {
    /**
     * 1-based number of the list page last requested; loadWelfare never changes it.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public WelfarePresenter(Context context, WelfareView view) {
        super(context, view);
    }

    public void refresh() {
        pageIndex = 1;
        request(pageIndex);
    }

    public void loadMore() {
        pageIndex++;
        request(pageIndex);
    }

    /**
     * requested is captured, so failure handling uses the page this call asked for, even if
     * pageIndex has moved since.
     */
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
                        // Every page, first or later, goes to showGifts; this method does not tell
                        // page 1 from later pages.
                        mvpView.showGifts(ResponseReader.list(data, WelfareBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Example: loadMore raised pageIndex from 1 to 2 and page 2 failed.
                        // pageIndex goes back to 1 and the next loadMore retries page 2. A failed
                        // page 1 leaves it at 1.
                        if (requested > 1) pageIndex = requested - 1;
                        mvpView.showLoadError(success, code, message);
                    }
                }).execute();
    }

    /**
     * welfareId is appended to the detail URL instead of being sent as a parameter. The parameter
     * map is cleared here too, so paging values from request are not sent along.
     */
    public void loadWelfare(int welfareId) {
        getmParams().clear();
        new HttpJsonRequest<WelfareBean>(mContext)
                .setUrl(HttpConstants.welfareDetailUrl + welfareId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(WelfareBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        WelfareBean bean = ResponseReader.bean(data, WelfareBean.class);
                        if (bean != null) {
                            mvpView.onWelfareLoaded(bean);
                        } else {
                            // A reply that parses to no bean is reported through onLoadError with
                            // success true and a null code and message.
                            mvpView.onLoadError(true, null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onLoadError(success, code, message);
                    }
                }).execute();
    }
}
