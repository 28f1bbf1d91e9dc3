/*
 * Pages through score goods, 10 rows per GET with the cache bypassed, and drives a list screen.
 * The view is typed Object and checked at runtime. LoadMoreView gets the rows, the refresh and
 * load-more state, and whether more pages exist. ScoreGoodsView, if also implemented, gets
 * showError. pageNo counts pages: refresh resets it, loadMore advances it first, and a failure
 * rolls it back.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages (10 rows) through the goods for online score exchange; the view is a LoadMoreView and may
 * also be a ScoreGoodsView (showError).
 */
public class ScoreGoodsPresenter extends Presenter<Object> {
    /**
     * 1-based number of the page last requested.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public ScoreGoodsPresenter(Context context, Object view) {
        super(context, view);
    }

    public void refresh() {
        pageNo = 1;
        request(pageNo);
    }

    public void loadMore() {
        pageNo++;
        request(pageNo);
    }

    @SuppressWarnings("unchecked")
    private void request(final int requested) {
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
                        // A view that is not a LoadMoreView gets no success callback; the rows are
                        // dropped.
                        if (!(mvpView instanceof LoadMoreView)) return;
                        LoadMoreView<ScoreGoodsBean> view = (LoadMoreView<ScoreGoodsBean>) mvpView;
                        List<ScoreGoodsBean> goods = ResponseReader.list(data, ScoreGoodsBean.class);
                        view.hideRefreshing();
                        // Page 1 replaces the whole list. A later page is appended, and the
                        // load-more indicator is closed with loadMoreComplete.
                        if (requested == 1) {
                            view.showGoods(goods);
                        } else {
                            view.appendGoods(goods);
                            view.loadMoreComplete();
                        }
                        // A full page means more may follow. Example: with pageSize 10, 10 rows
                        // keep load-more on, while 7 rows turn it off as the last page.
                        view.setHasLoadMore(goods.size() >= pageSize);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Example: loadMore moved pageNo from 2 to 3 and page 3 failed. pageNo
                        // returns to 2, so the next loadMore asks for page 3 again.
                        if (requested > 1) pageNo = requested - 1;
                        if (mvpView instanceof LoadMoreView) {
                            LoadMoreView<?> view = (LoadMoreView<?>) mvpView;
                            view.hideRefreshing();
                            // A failed first page shows the empty view; a failed later page only
                            // closes the load-more indicator, so rows already shown stay.
                            if (requested == 1) {
                                view.showEmptyView();
                            } else {
                                view.loadMoreComplete();
                            }
                        }
                        // This check is separate from the one above, so a view implementing both
                        // interfaces gets both kinds of failure handling.
                        if (mvpView instanceof ScoreGoodsView) {
                            ((ScoreGoodsView) mvpView).showError(success, code, message);
                        }
                    }
                }).execute();
    }
}
