package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;

import java.util.List;

/**
 * Pages through a designers, organisations or subjects list and tells a DesignerDataView: the
 * first page (showDesigners/showSubjects, or onEmpty/showEmpty), further pages
 * (appendDesigners/appendSubjects), whether more follow (setHasMore, onLoadFinished at the end),
 * and failures (onError/showLoadFailed for the first page, onLoadMoreFailed later).
 */
abstract class DesignerPagePresenter<T> extends Presenter<DesignerDataView<T>> {
    public int pageNo = 1;
    public int pageSize = 10;

    DesignerPagePresenter(Context context, DesignerDataView<T> view) {
        super(context, view);
    }

    abstract String url();

    /**
     * Puts the request's own parameters (filters, ids) into mParams.
     */
    abstract void addParams();

    /**
     * The rows of the answer's data.
     */
    abstract List<T> rows(Object data);

    /**
     * Whether pages follow the one just read (by default a full page means more).
     */
    boolean hasMore(Object data, List<T> rows, int page) {
        return rows.size() >= pageSize;
    }

    boolean usePost() {
        return false;
    }

    void loadPage(final int page) {
        pageNo = page;
        getmParams().clear();
        addParams();
        put("pageNo", page);
        put("pageSize", pageSize);
        HttpJsonRequest<String> request = new HttpJsonRequest<String>(mContext);
        request.setUrl(url());
        if (usePost()) {
            request.usePost();
        } else {
            request.useGet();
        }
        request.setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (!isSuccess(data)) {
                            failed(page);
                            return;
                        }
                        List<T> list = rows(data.data);
                        boolean more = hasMore(data.data, list, page);
                        if (page == 1) {
                            if (list.isEmpty()) {
                                mvpView.onEmpty();
                                mvpView.showEmpty();
                                mvpView.setHasMore(false);
                                return;
                            }
                            mvpView.showDesigners(list);
                            mvpView.showSubjects(list);
                        } else {
                            mvpView.appendDesigners(list);
                            mvpView.appendSubjects(list);
                        }
                        mvpView.setHasMore(more);
                        if (!more && page > 1) {
                            mvpView.onLoadFinished();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        failed(page);
                    }
                }).execute();
    }

    private void failed(int page) {
        if (page == 1) {
            mvpView.onError();
            mvpView.showLoadFailed();
        } else {
            // the page is asked for again next time
            if (pageNo == page) pageNo = page - 1;
            mvpView.onLoadMoreFailed();
            mvpView.setHasMore(true);
        }
    }
}
