/*
 * Pages through the push messages of one category. loadList restarts at page 1, and loadMore asks
 * for the next page. The page number is kept in pageNo across calls, and a failed later page rolls
 * it back so that the same page is asked for again. Every request ends with onLoadComplete,
 * whether it succeeds or fails.
 */
package com.calvonor.mainapp.frame.presenter.message.system;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.system.MessageListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.message.system.view.MessageListView;

/**
 * Pages (20 rows) through the push messages of a category ("0" system, "1" order, "2" activity).
 */
public class MessageListPresenter extends Presenter<MessageListView> {
    /**
     * pageNo holds the last page requested, not the last page received. It is public, so callers
     * can read it or reset it.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    public MessageListPresenter(Context context, MessageListView view) {
        super(context, view);
    }

    public void loadList(String category) {
        pageNo = 1;
        request(category, pageNo);
    }

    /**
     * The page number is raised before the request is sent. onError lowers it again if that page
     * fails.
     */
    public void loadMore(String category) {
        pageNo++;
        request(category, pageNo);
    }

    /**
     * requested is kept separately from pageNo, so the callback knows which page it answered even
     * if pageNo has changed since.
     */
    private void request(String category, final int requested) {
        getmParams().clear();
        put("category", category);
        put("pageNo", requested);
        put("pageSize", pageSize);
        new HttpJsonRequest<MessageListBean>(mContext)
                .setUrl(HttpConstants.pushReportsUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(MessageListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        MessageListBean bean = ResponseReader.bean(data, MessageListBean.class);
                        // An unreadable reply becomes an empty bean, so the view never receives
                        // null and hasNext then keeps the field's default value.
                        if (bean == null) bean = new MessageListBean();
                        // Page 1 replaces the list, and any later page is appended. This follows
                        // the page asked for, not the current pageNo.
                        if (requested == 1) {
                            mvpView.onListResult(bean);
                        } else {
                            mvpView.onLoadMoreResult(bean);
                        }
                        mvpView.setHasMore(bean.hasNext);
                        mvpView.onLoadComplete();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The rollback happens only when no newer request has moved pageNo. For
                        // example, if page 3 fails while pageNo is still 3, pageNo goes back to 2
                        // and the next loadMore asks for page 3 again. If loadList has reset
                        // pageNo to 1 in the meantime, pageNo is left at 1.
                        if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                        mvpView.onLoadError(code, message);
                        // onLoadComplete is called on both paths, so the view can always end its
                        // loading state.
                        mvpView.onLoadComplete();
                    }
                }).execute();
    }
}
