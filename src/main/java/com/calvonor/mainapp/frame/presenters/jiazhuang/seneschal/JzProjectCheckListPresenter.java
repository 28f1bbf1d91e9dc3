/*
 * Loads a construction node's check screen: a header summary and a paged list of check items. Both
 * are keyed by constructionId and nodeTypeId and both are delivered to the same NormalView.
 * refresh sends the header request and the first-page request; loadMore sends only the list
 * request. The hasMore flag, set by each list response, decides whether loadMore advances pageNo
 * or asks for the same page again.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.seneschal;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListBean;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListHeadBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzProjectCheckListPresenter extends Presenter<NormalView> {

    /**
     * Page sent in the next list request; it starts at 1 and is reset by refresh.
     */
    public int pageNo = 1;
    /**
     * True after the last list response held records; false after an empty, failed or unsuccessful
     * one.
     */
    public boolean hasMore;

    public JzProjectCheckListPresenter(Context context, NormalView view) {
        super(context, view);
    }

    /**
     * 刷新
     */
    public void refresh(int code, int nodeTypeId) {

        //请求头
        requestHead(code, nodeTypeId);

        //加载数据
        pageNo = 1;
        // The two callbacks run independently. The view's onSuccess receives a
        // ProjectCheckListHeadBean from one and a ProjectCheckListBean from the other.
        requestList(code, nodeTypeId);
    }

    /**
     * 加载更多
     */
    public boolean loadMore(int code, int nodeTypeId) {
        // With hasMore false, pageNo is not advanced, so the same page is requested again. For
        // example, if page 2 came back empty, the next call requests page 2 rather than 3. The
        // method always returns true.
        if (hasMore) {
            pageNo += 1;
        }
        requestList(code, nodeTypeId);
        return true;
    }

    /**
     * 请求头部数据
     */
    private void requestHead(int code, int nodeTypeId) {
        // Clears parameters left from the other request before adding the header keys.
        getmParams().clear();
        put("constructionId", code);
        put("nodeTypeId", nodeTypeId);
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.nodeScheduleUrl)
                .prepare()
                .setParams(mParams)
                .setResponseClass(ProjectCheckListHeadBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.success) {
                            ProjectCheckListHeadBean bean = (ProjectCheckListHeadBean) response.data;
                            // A successful response without a body counts as empty rather than as
                            // an error.
                            if (bean == null) {
                                mvpView.onEmpty();
                                return;
                            }
                            mvpView.onSuccess(bean);
                        } else {
                            mvpView.onError(response.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onError(data.message);
                    }
                })
                .execute();
    }

    /**
     * 请求分页数据
     */
    private void requestList(int code, int nodeTypeId) {
        getmParams().clear();
        putPagingParams();
        put("constructionId", code);
        put("nodeTypeId", nodeTypeId);
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.nodeProjectListUrl)
                .prepare()
                .setParams(mParams)
                .setResponseClass(ProjectCheckListBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.success) {
                            ProjectCheckListBean bean = (ProjectCheckListBean) response.data;
                            // A page with no records is treated as the end of the list and
                            // reported as empty, even when it is a later page.
                            if (bean == null || bean.records == null || bean.records.size() == 0) {
                                mvpView.onEmpty();
                                hasMore = false;
                            } else {
                                //数据不为空，不等于0，才是正确的
                                hasMore = true;
                                mvpView.onSuccess(bean);
                            }
                        } else {
                            hasMore = false;
                            mvpView.onError(response.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        hasMore = false;
                        mvpView.onError(data.message);
                    }
                })
                .execute();
    }

    /**
     * 添加分页参数
     */
    private void putPagingParams() {
        put("pageNo", pageNo);
        put("pageSize", 10);
    }
}
