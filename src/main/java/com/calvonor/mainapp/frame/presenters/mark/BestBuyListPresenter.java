/*
 * Pages through a subject activity list for an IListMvpView. refreshList resets pageIndex to 1,
 * while loadMoreList reuses the current page, so calls share pageIndex, total and refresh. The
 * refresh flag chooses between replacing and appending. Each response's dataMap gives the
 * BuyListBean items and the total that drives the has-more flag.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.brandstreet.BuyListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

import org.json.JSONObject;

/**
 * 今日提案列表业务处理
 */
public class BestBuyListPresenter extends Presenter<IListMvpView> {
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Total item count from the last parsed response; it is 0 until then, and optInt also yields 0
     * when the field is absent.
     */
    public int total = 0;
    /**
     * True for a refresh, false for load more; the callback reads it to choose setData or addData,
     * and loadError or loadMoreError.
     */
    public boolean refresh = true;

    public BestBuyListPresenter(Context context, IListMvpView mvpView) {
        super(context, mvpView);
    }


    /**
     * 刷新数据
     */
    public void refreshList(String id) {
        refresh = true;
        pageIndex = 1;
        requestList(id);
    }

    /**
     * 加载更多
     */
    public void loadMoreList(String id) {
        refresh = false;
        requestList(id);
    }

    private void requestList(String id) {
        // The id, pageIndex and pageSize are passed to the format string in that order.
        String listUrl = String.format(HttpConstants.subjectActivityPageUrl, id, pageIndex, pageSize);
        HttpJsonRequest<BuyListBean> request = new HttpJsonRequest<>(mContext);
        request.setUrl(listUrl).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {

                if (refresh) {
                    mvpView.loadError();
                } else {
                    mvpView.loadMoreError();
                }
            }

            @Override
            public void onSuccess(ResponseData data) {

                if (data.success && data.data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.data.toString());
                        // getJSONObject and getString throw when dataMap or list is missing, which
                        // sends control to the catch below.
                        String json = jsonObject.getJSONObject("dataMap").getString("list");
                        total = jsonObject.getJSONObject("dataMap").optInt("total");
                        List<BuyListBean> buyListBeans =
                                JsonUtil.fromJsonToList(json, BuyListBean.class);
                        if (refresh) {
                            mvpView.setData(buyListBeans);
                        } else {
                            mvpView.addData(buyListBeans);
                        }

                        // 更新页码
                        if (buyListBeans.size() != 0) {
                            // An empty page leaves pageIndex unchanged, so the next load more asks
                            // for the same page again.
                            pageIndex++;
                        }
                        // With total 25 and pageSize 10, hasMore is true after page 2 (2*10 < 25).
                        // It is false after page 3 (3*10 >= 25).
                        mvpView.loadMoreComplete((pageIndex - 1) * pageSize >= total ? false : true);
                    } catch (Exception e) {

                        // A parse error is reported to the view as a load error. It skips
                        // loadMoreComplete, but refreshComplete below still runs.
                        e.printStackTrace();
                        onFailure(data);
                    }
                } else {
                    // A false success flag or null data is reported by mode, the same way as a
                    // network failure.
                    if (refresh) {
                        mvpView.loadError();
                    } else {
                        mvpView.loadMoreError();
                    }
                }
                // Runs at the end of every onSuccess call, whichever branch was taken; the network
                // failure callback above does not reach it.
                mvpView.refreshComplete();
            }
        }).execute();
    }
}
