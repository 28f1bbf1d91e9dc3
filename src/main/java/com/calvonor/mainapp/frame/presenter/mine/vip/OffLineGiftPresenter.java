/*
 * Pages through the user's offline gifts, 10 rows per GET with the cache bypassed, and passes each
 * page to an OffLineGiftView. pageIndex holds the last page asked for: refresh resets it to 1,
 * loadMore advances it first, and a failed request rolls it back. No page merging happens here.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.OffLineGiftView;

/**
 * Pages (10 rows) through the user's offline gifts; refresh starts again at page 1.
 */
public class OffLineGiftPresenter extends Presenter<OffLineGiftView> {
    /**
     * 1-based number of the page last requested; loadMore raises it before the request is sent.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public OffLineGiftPresenter(Context context, OffLineGiftView view) {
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
     * requested is captured by the callback, so failure handling uses the page this request asked
     * for, not whatever pageIndex holds later.
     */
    private void request(final int requested) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<WelfareOfflineBean>(mContext)
                .setUrl(HttpConstants.welfareOfflineListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(WelfareOfflineBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onGiftsLoaded(ResponseReader.list(data, WelfareOfflineBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Example: pageIndex goes from 2 to 3 in loadMore and page 3 fails.
                        // pageIndex returns to 2, so the next loadMore retries page 3. Page 1
                        // failures leave it unchanged.
                        if (requested > 1) pageIndex = requested - 1;
                        mvpView.onGiftsError(success, code, message);
                    }
                }).execute();
    }
}
