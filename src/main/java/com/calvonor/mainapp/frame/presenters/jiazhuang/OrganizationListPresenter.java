/*
 * Loads a paged list of organizations for a list view, fetching pageSize records at a time and
 * sorted by a caller-supplied orderBy value. refresh and loadMore set the shared loadingMore flag
 * and pageNo, then both call requestList. When the response arrives, its callback reads
 * loadingMore to choose between replacing and appending rows and, on failure, to decide whether to
 * roll the page back.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.finddesign.OrganizationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IJzDesginerCommenListView;

public class OrganizationListPresenter extends Presenter<IJzDesginerCommenListView<OrganizationBean>> {
    /**
     * 是否加载更多
     */
    public boolean loadingMore;
    /**
     * 当前页
     */
    public int pageNo = 1;
    /**
     * 每页显示的数量
     */
    public int pageSize = 10;

    public OrganizationListPresenter(Context context,
                                       IJzDesginerCommenListView view) {
        super(context, view);
        // One request object is built here and reused for every page request.
        request = new HttpJsonRequest(context);
    }

    public HttpJsonRequest request;

    /**
     * 下拉刷新
     */
    public void refresh(int orderBy) {
        loadingMore = false;
        pageNo = 1;
        requestList(orderBy);
    }

    /**
     * 加载更多
     */
    public void loadMore(int orderBy) {
        loadingMore = true;
        // Advanced before the request is sent, and showLoadError steps it back if this page fails.
        // For example, pageNo 2 becomes 3; a failure returns it to 2, so the next loadMore asks
        // for page 3 again.
        pageNo++;
        requestList(orderBy);
    }
    private void requestList(int orderBy) {
        // Clears keys left from the previous page so only the three parameters below are sent.
        if (mParams != null && mParams.size() > 0) {
            mParams.clear();
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("orderBy",orderBy);
        request.setParams(mParams).setUrl(HttpConstants.organizationListUrl).setResponseClass(OrganizationBean.class)
                .prepare()
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if ("200".equals(response.code)) {
                            OrganizationBean bean = (OrganizationBean) response.data;
                            if (bean != null) {
                                if (bean.records != null && bean.records.size() > 0) {
                                    // loadingMore is read when the response arrives, not when the
                                    // request was sent.
                                    if (!loadingMore) {
                                        mvpView.setData(bean.records);
                                    } else {
                                        mvpView.addData(bean.records);
                                    }
                                }
                                // Called even when records is empty, so the view still learns
                                // whether more pages exist.
                                mvpView.loadMoreComplete(bean.hasNextPage);
                            }else{
                                showLoadError();
                            }
                        }else{
                            showLoadError();
                        }

                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        showLoadError();
                    }
                })
                .execute();
    }
    private void showLoadError() {
        // A failed refresh leaves pageNo at 1; only a failed load-more undoes the increment.
        if (loadingMore) {
            pageNo--;
            mvpView.loadMoreError();
        } else {
            mvpView.showRefreshing();
        }
    }
  
}
