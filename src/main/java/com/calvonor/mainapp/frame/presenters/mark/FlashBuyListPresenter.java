/*
 * Fetches a paged flash-sale list for a city with a GET request and feeds it to a generic list
 * view. refreshList resets pageNo to 1 and sets refreshing, loadMore only clears refreshing, and
 * both go through requestList. The callback uses the shared refreshing flag to pick setData or
 * addData and to pick which error method to call, and it ends every response with refreshComplete.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class FlashBuyListPresenter extends Presenter<IListMvpView<FlashBuyListBean>> {

    /**
     * Paging is one-based here: a refresh restarts at 1, and pageNo grows only after a page that
     * has rows.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean refreshing = true;
    public HttpRequest request;

    public FlashBuyListPresenter(Context context, IListMvpView<FlashBuyListBean> mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }

    /**
     * 刷新列表
     */
    public void refreshList(String cityId) {
        refreshing = true;
        pageNo = 1;
        requestList(cityId);
    }

    /**
     * 加载更多
     */
    public void loadMore(String cityId) {
        refreshing = false;
        requestList(cityId);
    }

    /**
     * 请求列表
     */
    public void requestList(String cityId) {
        if (mParams != null) {
            mParams.clear();
        }
        // Each call clears and rebuilds the parameters, sending recommended as the string false
        // and statusType 2 alongside the current page.
        put("recommended", "false");
        put("cityId", cityId);
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("statusType", 2);

        request.setParams(mParams)
                .setUrl(HttpConstants.flashSalesUrl)
                .useGet()
                .setResponseClass(FlashBuyListBean.class)
                .setCallback(new UserCallback() {

                    @Override
                    public void onFailure(ResponseData data) {
                        if (refreshing) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                        mvpView.refreshComplete();
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success) {
                            // The payload is read as a list of FlashBuyListBean; the cast is
                            // unchecked, so element types are not verified at this point.
                            List<FlashBuyListBean> list = (List<FlashBuyListBean>) data.data;

                            if (list != null) {
                                if (refreshing) {
                                    mvpView.setData(list);
                                } else {
                                    mvpView.addData(list);
                                }
                                // loadMoreComplete receives whether this page had rows: after
                                // pageNo 3 returns 10 rows, pageNo becomes 4 and true is passed,
                                // while 0 rows keeps pageNo at 3 and passes false.
                                if (list.size() != 0) {
                                    pageNo++;
                                }
                                mvpView.loadMoreComplete(list.size() != 0);
                            } else {
                                mvpView.loadMoreComplete(false);
                            }
                        } else {
                            // A response flagged unsuccessful is reported the same way as a
                            // network failure, split by whether this was a refresh or a load-more.
                            if (refreshing) {
                                mvpView.loadError();
                            } else {
                                mvpView.loadMoreError();
                            }
                        }
                        mvpView.refreshComplete();
                    }
                })
                .execute();
    }
}
