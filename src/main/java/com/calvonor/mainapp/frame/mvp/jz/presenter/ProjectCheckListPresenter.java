/*
 * The inspection list of one construction node, shown as a header plus paged items. Each request
 * builds a new parameter map instead of using mParams, so the header and page requests that
 * refresh sends together cannot change each other's fields. refresh sends the header request and
 * resets pageNo to 1 for the first page; loadMore only asks for the next page. A failed page
 * request rolls pageNo back; a failed header request does not touch it. Both failures reach
 * onError with the message only.
 */
package com.calvonor.mainapp.frame.mvp.jz.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListBean;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListHeadBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;

import java.util.HashMap;

/**
 * The inspection check list of one construction node: its schedule (a ProjectCheckListHeadBean,
 * nodeScheduleUrl) and its pages of checked items (ProjectCheckListBean, nodeProjectListUrl).
 * Both go to the same callback; the screen tells them apart by type.
 */
public class ProjectCheckListPresenter extends Presenter<DataCallback> {
    private static final int PAGE_SIZE = 10;
    /**
     * Page last asked for, 1-based. refresh resets it and loadMore raises it.
     */
    private int pageNo = 1;

    public ProjectCheckListPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    /**
     * Loads the node's schedule and the first page of its items.
     */
    public void refresh(int constructionId, int nodeTypeId) {
        // The two requests run independently, so their answers can reach the callback in either
        // order.
        loadHead(constructionId, nodeTypeId);
        pageNo = 1;
        loadPage(constructionId, nodeTypeId, pageNo);
    }

    public void loadMore(int constructionId, int nodeTypeId) {
        pageNo++;
        loadPage(constructionId, nodeTypeId, pageNo);
    }

    /**
     * A new map for each call, so the page keys that loadPage adds never reach the header request.
     */
    private HashMap<String, Object> params(int constructionId, int nodeTypeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("constructionId", constructionId);
        params.put("nodeTypeId", nodeTypeId);
        return params;
    }

    private void loadHead(int constructionId, int nodeTypeId) {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.nodeScheduleUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(params(constructionId, nodeTypeId))
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ProjectCheckListHeadBean bean = ResponseReader.bean(data, ProjectCheckListHeadBean.class);
                        // A header that cannot be read as a bean is dropped silently: the view
                        // gets neither onSuccess nor onEmpty.
                        if (bean != null) {
                            mvpView.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onError(message);
                    }
                }).execute();
    }

    private void loadPage(int constructionId, int nodeTypeId, final int requested) {
        HashMap<String, Object> params = params(constructionId, nodeTypeId);
        params.put("pageNo", requested);
        // The page size is fixed at 10 items per request.
        params.put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.nodeProjectListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ProjectCheckListBean bean = ResponseReader.bean(data, ProjectCheckListBean.class);
                        // A null bean, null records and empty records all count as empty. Example:
                        // loadMore asks for page 4 and the answer has no records, so onEmpty is
                        // called and pageNo stays 4.
                        if (bean == null || bean.records == null || bean.records.isEmpty()) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The rollback runs before the view is told, so a retry started from
                        // onError already asks for the same page.
                        back(requested);
                        mvpView.onError(message);
                    }
                }).execute();
    }

    /**
     * A failed page is asked for again by the next loadMore.
     */
    private void back(int requested) {
        // Rolls back only when no later call has moved pageNo on. Example: page 3 fails while
        // pageNo is still 3, so pageNo becomes 2 and the next loadMore asks for 3 again. If
        // refresh has reset pageNo to 1, or the failed page was 1, nothing changes.
        if (requested > 1 && pageNo == requested) {
            pageNo = requested - 1;
        }
    }
}
