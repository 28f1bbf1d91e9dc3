/*
 * Pages through decoration cases, filtered by style and house type taken from a SparseArray keyed
 * by data dictionary type id. refresh stores the filters and restarts at page 1, and loadMore
 * advances pageNo and asks for the next page with the same filters. request rebuilds the params on
 * each call. Its callback uses the page number it was called with to choose the refresh or
 * load-more view calls, sets has-more from the page size, and ends with onRequestFinish.
 */
package com.calvonor.mainapp.frame.presenter.jz;

import android.content.Context;
import android.util.SparseArray;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDataDictBean;
import com.calvonor.mainapp.frame.bean.jz.home.JzHomeCaseListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * Pages (20 rows) through the decoration cases filtered by the chosen data dictionary values
 * (type id 13 style, 70 house type).
 */
public class CasePresenter extends Presenter<LoadMoreView<JzHomeCaseListBean.RecordsBean>> {
    /**
     * Only the keys 13 and 70 are read from the filters; other entries are ignored.
     */
    private static final int TYPE_STYLE = 13;
    private static final int TYPE_HOUSE = 70;
    /**
     * Holds the last page asked for. It is stepped back when a load-more fails, so the same page
     * is asked for again next time.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * null until the first refresh; while null, no filter params are sent.
     */
    private SparseArray<JzDataDictBean> filters;

    public CasePresenter(Context context, LoadMoreView<JzHomeCaseListBean.RecordsBean> view) {
        super(context, view);
    }

    public void refresh(SparseArray<JzDataDictBean> filters) {
        this.filters = filters;
        pageNo = 1;
        request(pageNo);
    }

    public void loadMore() {
        pageNo++;
        request(pageNo);
    }

    /**
     * requested is captured as final so the callback knows which page its answer belongs to, even
     * if pageNo has changed since the request was sent.
     */
    private void request(final int requested) {
        getmParams().clear();
        if (filters != null) {
            JzDataDictBean style = filters.get(TYPE_STYLE);
            // The filter's object id, not its type, is sent as the value.
            if (style != null) put("style", style.getObjectId());
            JzDataDictBean house = filters.get(TYPE_HOUSE);
            if (house != null) put("houseType", house.getObjectId());
        }
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.caseListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<JzHomeCaseListBean.RecordsBean> list = ResponseReader.list(data, JzHomeCaseListBean.RecordsBean.class);
                        if (requested == 1) {
                            mvpView.onRefreshSuccess(list);
                        } else {
                            mvpView.onLoadMoreSuccess(list);
                        }
                        // A full page means more may follow: 20 rows gives true, and 13 rows gives
                        // false.
                        mvpView.onHasLoadMore(list.size() >= pageSize);
                        mvpView.onRequestFinish();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // If page 3 fails while pageNo is still 3, pageNo drops to 2, so the next
                        // loadMore asks for 3 again. If a refresh has meanwhile set pageNo to 1,
                        // it is left alone. A failed page 1 keeps pageNo at 1.
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        if (requested == 1) {
                            mvpView.onRefreshFailed();
                        } else {
                            mvpView.onLoadMoreFailed();
                        }
                        mvpView.onRequestFinish();
                    }
                }).execute();
    }
}
