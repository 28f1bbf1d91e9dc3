/*
 * Loads the user's footprints one page at a time through an ApiCallback, which splits the reply
 * into data and error. refresh resets the counter to 1 and loadMore advances it before asking, so
 * currentPage names the page in flight. On error the advance is undone, so the next loadMore asks
 * for the failed page again.
 */
package com.calvonor.mainapp.frame.presenter.mine.track;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.track.TrackAllBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.track.view.TrackListView;

/**
 * Pages (20 rows) through the user's footprints; refresh starts again at page 1.
 */
public class TrackPresenter extends Presenter<TrackListView> {
    public int currentPage = 1;
    public int pageSize = 20;

    public TrackPresenter(Context context, TrackListView view) {
        super(context, view);
    }

    public void refresh() {
        currentPage = 1;
        request(currentPage);
    }

    public void loadMore() {
        currentPage++;
        request(currentPage);
    }

    /**
     * requested is kept for the callback, so the rollback compares against the page this reply
     * answers.
     */
    private void request(final int requested) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<TrackAllBean>(mContext)
                .setUrl(HttpConstants.footPointListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(TrackAllBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onTrackListLoaded(ResponseReader.list(data, TrackAllBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Example: loadMore moves 4 to 5, page 5 fails, and currentPage goes back
                        // to 4. A refresh in the meantime (1 != 5) or a failed page 1 leaves it
                        // unchanged.
                        if (requested > 1 && currentPage == requested) currentPage = requested - 1;
                        mvpView.onListLoadFailed(code, message);
                    }
                }).execute();
    }
}
