/*
 * Pages through the user's score history, 20 rows per GET, and passes each page to a ScoreView.
 * pageIndex holds the last page asked for: refresh resets it to 1, loadMore advances it before
 * sending, and a failed request rolls it back. Each page goes to onHistoryLoaded exactly as
 * parsed.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.MyHistoryScoreBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreView;

/**
 * Pages (20 rows) through the user's score history; refresh starts again at page 1.
 */
public class HistoryPresenter extends Presenter<ScoreView> {
    /**
     * 1-based number of the page last requested; loadMore raises it before the request is sent.
     */
    public int pageIndex = 1;
    public int pageSize = 20;

    public HistoryPresenter(Context context, ScoreView view) {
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
     * requested is final and captured, so the callback knows which page this answer belongs to. It
     * does not rely on pageIndex, which may have changed by then.
     */
    private void request(final int requested) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<MyHistoryScoreBean>(mContext)
                .setUrl(HttpConstants.scoreHistoryUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(MyHistoryScoreBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onHistoryLoaded(ResponseReader.list(data, MyHistoryScoreBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Example: pageIndex is 3, loadMore makes it 4, and page 4 fails. This
                        // sets it back to 3, so the next loadMore asks for page 4 again. A failed
                        // page 1 leaves it at 1.
                        if (requested > 1) pageIndex = requested - 1;
                        mvpView.onHistoryError(success, code, message);
                    }
                }).execute();
    }
}
