package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.google.gson.Gson;

/**
 * Pages through one list of the older content screens and hands each page to a DataCallback:
 * onSuccess with the page's bean, onEmpty when the first page has no row, onFailure/onError when
 * the server refused, onNetError/onError when it was not reached, then onComplete. A page shorter
 * than pageSize is the last one; loadMore/loadNextPage then ask for nothing and return false.
 */
public abstract class DataPagePresenter extends Presenter<DataCallback> {
    private static final Gson GSON = new Gson();
    public int pageNo = 1;
    public int pageSize = 20;
    private boolean hasMore = true;

    protected DataPagePresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    protected abstract String url();

    /**
     * The request's own parameters (filters); pageNo and pageSize are put after them.
     */
    protected void addParams() {
    }

    /**
     * The bean the screen casts the answer's data to, or null when the data holds none.
     */
    protected abstract BaseBean read(Object data);

    /**
     * The rows of the page; by default the length of the first list in the bean.
     */
    protected int rows(BaseBean bean) {
        return ResponseReader.list(GSON.toJson(bean), Object.class).size();
    }

    /**
     * False for a request whose answer is one object rather than a page of rows: then only a
     * missing bean counts as empty.
     */
    protected boolean paged() {
        return true;
    }

    protected String pageNoKey() {
        return "pageNo";
    }

    protected boolean usePost() {
        return false;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void refresh() {
        pageNo = 1;
        hasMore = true;
        request(pageNo);
    }

    public void requestFirstPage() {
        refresh();
    }

    public void loadFirstPage() {
        refresh();
    }

    public boolean loadMore() {
        return loadNextPage();
    }

    public boolean loadNextPage() {
        if (!hasMore) return false;
        pageNo++;
        request(pageNo);
        return true;
    }

    protected void request(final int requested) {
        getmParams().clear();
        addParams();
        put(pageNoKey(), requested);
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
                            back(requested);
                            String message = data != null ? data.message : null;
                            mvpView.onFailure(message);
                            mvpView.onError(message);
                            mvpView.onComplete();
                            return;
                        }
                        BaseBean bean = read(data.data);
                        int rows = bean != null ? rows(bean) : 0;
                        hasMore = rows >= pageSize;
                        if (bean == null || (paged() && rows == 0 && requested == 1)) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean);
                        }
                        mvpView.onComplete();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        back(requested);
                        mvpView.onNetError();
                        mvpView.onError(data != null ? data.message : null);
                        mvpView.onComplete();
                    }
                }).execute();
    }

    /**
     * A failed page is asked for again next time.
     */
    private void back(int requested) {
        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
    }
}
