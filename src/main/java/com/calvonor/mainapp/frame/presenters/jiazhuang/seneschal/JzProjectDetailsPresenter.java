/*
 * Loads a construction project's details page by page for a NormalView, keyed by projectId.
 * refresh resets pageNo to 1, and loadMore reuses the same requestDetails call. Each response
 * records in hasMore whether it held tracking entries.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.seneschal;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzProjectDetailsPresenter extends Presenter<NormalView> {

    /**
     * Page sent with each details request, starting at 1.
     */
    public int pageNo = 1;
    public boolean hasMore;

    public JzProjectDetailsPresenter(Context context, NormalView view) {
        super(context, view);
    }

    /**
     * 刷新
     */
    public void refresh(int projectId) {
        pageNo = 1;
        requestDetails(projectId);
    }

    /**
     * 请求项目详情
     */
    public void requestDetails(int projectId) {
        // Clears keys from the previous call so only projectId, pageNo and pageSize are sent.
        getmParams().clear();
        put("projectId", projectId);
        putPagingParams();
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.constructionProjectUrl)
                .prepare()
                .setParams(mParams)
                .setResponseClass(ProjectDetailsBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.success) {
                            ProjectDetailsBean bean = (ProjectDetailsBean) response.data;
                            // Emptiness is judged by trackingForCVoList alone. A bean whose list
                            // is empty goes to onEmpty rather than onSuccess, and hasMore becomes
                            // false.
                            if (bean == null || bean.trackingForCVoList == null || bean.trackingForCVoList.size() == 0) {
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

    /**
     * 加载更多
     */
    public boolean loadMore(int projectId) {
        // Advances only when the last response had entries; otherwise the same page is fetched
        // again. For example, if page 3 fails, hasMore is false and pageNo stays 3, so this call
        // asks for page 3 again. The method always returns true.
        if (hasMore) {
            pageNo += 1;
        }
        requestDetails(projectId);
        return true;
    }
}
