/*
 * Both refresh and loadMore go through loadPage. loadPage sets pageNo before sending, rewrites the
 * presenter's shared parameters to pageNo and pageSize, and bypasses the cache. The answer's
 * records and hasNextPage drive the view calls, and failed rolls pageNo back so a failed later
 * page can be asked for again.
 */
package com.calvonor.mainapp.business.design.selectedsubjects.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.bean.SelectedSubjectsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages (10 rows) through the selected subjects: refresh loads the first page (showSubjects, or
 * showEmpty), loadMore the next one (appendSubjects); each page says whether more follow
 * (setHasMore). A failed first page gives showLoadFailed, a failed later page onLoadMoreFailed.
 */
public class SelectedSubjectsPresenter extends Presenter<DesignerDataView<SelectedSubjectsBean>> {
    private static final int PAGE_SIZE = 10;

    /**
     * Starts at 1, so a loadMore before any refresh asks for page 2.
     */
    private int pageNo = 1;

    public SelectedSubjectsPresenter(Context context, DesignerDataView<SelectedSubjectsBean> view) {
        super(context, view);
    }

    public void refresh() {
        loadPage(1);
    }

    public void loadMore() {
        loadPage(pageNo + 1);
    }

    private void loadPage(final int page) {
        // Set at send time, so a second loadMore made before the first one is answered asks for
        // the page after it.
        pageNo = page;
        // Cleared so that parameters from other requests on this presenter do not go out with the
        // page request.
        getmParams().clear();
        put("pageNo", page);
        put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.hxappCollectionListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // An answer that checkSuccess rejects is handled as a failure of this
                        // page.
                        if (!checkSuccess(data)) {
                            failed(page);
                            return;
                        }
                        SelectedSubjectsBean bean = ResponseReader.bean(data.data, SelectedSubjectsBean.class);
                        List<SelectedSubjectsBean> rows = bean != null && bean.records != null
                                ? bean.records : new ArrayList<SelectedSubjectsBean>();
                        // Without a bean, rows is empty, so more is false, because 0 is below 10.
                        boolean more = bean != null ? bean.hasNextPage : rows.size() >= PAGE_SIZE;
                        if (page == 1) {
                            // An empty first page shows the empty state and ends paging; an empty
                            // later page is still appended, and hasNextPage decides whether more
                            // follow.
                            if (rows.isEmpty()) {
                                mvpView.showEmpty();
                                mvpView.setHasMore(false);
                                return;
                            }
                            mvpView.showSubjects(rows);
                        } else {
                            mvpView.appendSubjects(rows);
                        }
                        mvpView.setHasMore(more);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        failed(page);
                    }
                }).execute();
    }

    /**
     * Worked case: pageNo is 2, loadMore sets it to 3, the request fails, pageNo goes back to 2,
     * and the next loadMore asks for page 3 again. A failed refresh leaves pageNo at 1.
     */
    private void failed(int page) {
        if (page == 1) {
            mvpView.showLoadFailed();
        } else {
            // the page is asked for again next time
            if (pageNo == page) pageNo = page - 1;
            mvpView.onLoadMoreFailed();
        }
    }
}
