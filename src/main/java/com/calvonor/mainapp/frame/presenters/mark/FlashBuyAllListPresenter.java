/*
 * Drives a paged flash-sale list for one city code. refreshList and loadMore both set the shared
 * refreshing flag and then call requestList, which rebuilds the POST parameters from the current
 * pageNo and reuses one request object. The response callback reads refreshing to decide between
 * replacing and appending rows, and it advances pageNo only after a non-empty page, so all paging
 * state lives in these public fields.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.BestGoodsFlashBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class FlashBuyAllListPresenter extends Presenter<IFlashBuyView<ListResourceBean>> {
    /**
     * Paging starts at zero here: a refresh resets it to 0, so if the refresh returns rows, the
     * next loadMore asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 10;
    /**
     * The callback reads this field when the response arrives rather than keeping a copy per call,
     * so it reflects whichever of refreshList or loadMore ran last.
     */
    public boolean refreshing = true;
    public HttpJsonRequest request;

    public FlashBuyAllListPresenter(Context context, IFlashBuyView<ListResourceBean> view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

    /**
     * 刷新列表
     */
    public void refreshList(String code) {
        refreshing = true;
        pageNo = 0;
        requestList(code);
    }

    /**
     * 加载更多
     */
    public void loadMore(String code) {
        refreshing = false;
        requestList(code);
    }

    /**
     * 请求列表
     */
    public void requestList(String code) {
        // Clearing first stops keys from an earlier call from carrying into this request; status
        // is sent as 1 on every call.
        if (mParams != null) {
            mParams.clear();
        }
        put("cityCode", code);
        put("status", 1);
        put("pageNo", pageNo);
        put("pageSize", pageSize);

        request
                .setBypassCache(true)
                .setParams(mParams)
                .setUrl(HttpConstants.flashSalesUrl)
                .usePost()
                .setResponseClass(BestGoodsFlashBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // Failure handling depends on refreshing: a failed refresh shows the empty
                        // state and a failed load-more calls showLoading, and both paths then call
                        // hideLoading.
                        if (refreshing) {
                            mvpView.showEmpty();
                        } else {
                            mvpView.showLoading();
                        }
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success) {
                            BestGoodsFlashBean bean = (BestGoodsFlashBean) data.data;
                            if (bean != null) {
                                List<ListResourceBean> list = bean.data;
                                if (list != null) {
                                    if (refreshing) {
                                        mvpView.setData(list);
                                    } else {
                                        mvpView.addData(list);
                                    }
                                    // An empty page leaves pageNo unchanged and passes false to
                                    // setRefreshing; for example, pageNo 1 with 0 rows stays 1, so
                                    // a repeated loadMore asks for the same page.
                                    if (list.size() != 0) {
                                        pageNo++;
                                    }
                                    mvpView.setRefreshing(list.size() != 0);
                                } else {
                                    // A missing list or a missing bean is treated like an empty
                                    // page: nothing is set or added, setRefreshing gets false, and
                                    // pageNo does not move.
                                    mvpView.setRefreshing(false);
                                }
                            } else {
                                mvpView.setRefreshing(false);
                            }
                        } else {
                            if (refreshing) {
                                mvpView.showEmpty();
                            } else {
                                mvpView.showLoading();
                            }
                        }
                        mvpView.hideLoading();
                    }
                }).execute();
    }
}
