/*
 * Pages through the goods that can be exchanged for score, using uncached GETs and serving two
 * flows through one request method. The center flag chooses the flow. The member-centre load
 * always asks for page 1 and tracks it in page. The paging flow keeps its own cursor in pageNo and
 * rolls it back when a later page fails. Data and member-centre errors go to a ScoreGoodsView, but
 * paging errors go to a MyScoreView, so a view that implements only one of these misses some
 * callbacks. All requests share pageSize and the presenter's parameter map.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.MyScoreView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;

import java.util.List;

/**
 * Pages through the goods the user can exchange score for. load() serves the member centre
 * (onScoreGoodsSuccess/onScoreGoodsError, page 1 each time); loadFirstPage/loadNextPage the score
 * pages (onGoodsLoaded, onGoodsEmpty when the answer has no data, onLoadFailed).
 */
public class GoodsPresenter2 extends Presenter<Object> {
    /**
     * This is the cursor of the paging flow. It is public, so outside code can read or change it
     * between calls.
     */
    public int pageNo = 1;
    /**
     * This is the number of rows per request for both flows. Unlike in ExchangePresenter, it is
     * not used here to decide whether more pages exist.
     */
    public int pageSize = 10;
    /**
     * The page of the last answer given to onScoreGoodsSuccess.
     */
    public int page = 1;

    public GoodsPresenter2(Context context, Object view) {
        super(context, view);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void load() {
        // Always page 1, since nothing in this class advances page.
        page = 1;
        request(page, true);
    }

    public void loadFirstPage() {
        pageNo = 1;
        request(pageNo, false);
    }

    public void loadNextPage() {
        pageNo++;
        request(pageNo, false);
    }

    /**
     * requested and center are captured by the callbacks, so each answer is handled by the flow
     * and the page that sent it.
     */
    private void request(final int requested, final boolean center) {
        getmParams().clear();
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<ScoreGoodsBean>(mContext)
                .setUrl(HttpConstants.scoreGoodsListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(ScoreGoodsBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any answer is dropped if the view is not a ScoreGoodsView, even on the
                        // paging flow.
                        if (!(mvpView instanceof ScoreGoodsView)) return;
                        ScoreGoodsView view = (ScoreGoodsView) mvpView;
                        List<ScoreGoodsBean> goods = ResponseReader.list(data, ScoreGoodsBean.class);
                        if (center) {
                            view.onScoreGoodsSuccess(goods);
                        } else if (data == null) {
                            view.onGoodsEmpty();
                        } else {
                            view.onGoodsLoaded(goods);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (center) {
                            if (mvpView instanceof ScoreGoodsView) {
                                ((ScoreGoodsView) mvpView).onScoreGoodsError(success, code, message);
                            }
                            return;
                        }
                        // the page is asked for again next time
                        if (requested > 1) pageNo = requested - 1;
                        // Errors of the paging flow reach only a MyScoreView, with true passed
                        // only when page 1 failed.
                        if (mvpView instanceof MyScoreView) {
                            ((MyScoreView) mvpView).onLoadFailed(requested == 1, code, message);
                        }
                    }
                }).execute();
    }
}
