/*
 * Loads a paged list from the collection-list endpoint into an IListMvpView, tracking the page
 * number and whether the current request is a refresh or a load-more. Both refresh and loadMore
 * set that state and go through requestPage, whose callback uses the refresh flag to decide
 * whether to replace or append records and which error to report. pageNo advances only after a
 * successful page with records, so a failed load-more asks for the same page again.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.home.JzConcentrationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JzConcentrationpresenter extends Presenter<IListMvpView> {

    public JzConcentrationpresenter(Context context, IListMvpView listMvpView) {
        super(context, listMvpView);
    }

    /**
     * This is the next page to request, starting at 1 and incremented in onSuccess: after page 1
     * loads with records it becomes 2 for the following loadMore.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    public void refresh() {
        pageNo = 1;
        refresh = true;

        requestPage();
    }

    /**
     * pageNo stays where the last successful page left it, so this fetches the page after the last
     * one shown.
     */
    public void loadMore() {
        refresh = false;
        requestPage();
    }

    /**
     * 是否刷新
     */
    public boolean refresh = true;

    /**
     * Clearing the parameter map first means only pageNo and pageSize are sent. The POST requires
     * login and asks for the raw response, which onSuccess parses itself.
     */
    private void requestPage() {
        if (mParams != null) {
            mParams.clear();
        }

        put("pageNo", pageNo);
        put("pageSize", pageSize);
        HttpJsonRequest<JzConcentrationBean> nearbyCourtReq = new HttpJsonRequest<JzConcentrationBean>(mContext);
        nearbyCourtReq.setUrl(HttpConstants.collectionListUrl).setNeedLogin(true).setParams(mParams).usePost().setResponseClass(JzConcentrationBean.class).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                // The refresh flag is read when the response arrives, not when the request was
                // sent.
                if (refresh) {
                    ((IListMvpView) mvpView).loadError();
                } else {
                    ((IListMvpView) mvpView).loadMoreError();
                }

                ((IListMvpView) mvpView).refreshComplete();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                JSONObject json = null;
                try {
                    if (responseData != null && responseData.data != null) {
                        // The raw body is read as JSON, and only a code of 200 counts as success.
                        // The list itself is parsed from the dataMap string.
                        json = new JSONObject(responseData.data.toString());
                        if (json.getInt("code") == 200) {
                            JzConcentrationBean page = JsonUtil.fromJson(json.getString("dataMap"), JzConcentrationBean.class);
                            // A missing page or an empty records list ends load-more. On a
                            // refresh, an empty list still replaces the old data so earlier rows
                            // do not remain.
                            if (page == null || page.getRecords().size() < 1) {
                                ((IListMvpView) mvpView).loadMoreComplete(false);
                                if (refresh) {
                                    ((IListMvpView) mvpView).setData(page == null ? new ArrayList<JzConcentrationBean.RecordsBean>() : page.getRecords());
                                }
                            } else {
                                List<JzConcentrationBean.RecordsBean> records = page.getRecords();
                                if (null == records) {
                                    ((IListMvpView) mvpView).loadMoreComplete(false);
                                } else {
                                    // This is the only place the page advances. The server's
                                    // hasNextPage then decides whether the view may load more.
                                    pageNo++;
                                    ((IListMvpView) mvpView).loadMoreComplete(page.isHasNextPage());
                                }
                                if (refresh) {
                                    ((IListMvpView) mvpView).setData(records);
                                } else {
                                    ((IListMvpView) mvpView).addData(records);
                                }
                            }
                        } else {
                            if (refresh) {
                                ((IListMvpView) mvpView).loadError();
                            } else {
                                ((IListMvpView) mvpView).loadMoreError();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (refresh) {
                        ((IListMvpView) mvpView).loadError();
                    } else {
                        ((IListMvpView) mvpView).loadMoreError();
                    }
                }
                ((IListMvpView) mvpView).refreshComplete();
            }
        }).execute();
    }
}
