/*
 * Loads a paged designer list from the business query endpoint and pushes each page to the view.
 * refresh and loadMore only set the paging state (pageNo and loadingMore) and then call
 * requestDesigners. Its callback reads that same state to decide whether to replace or append rows
 * and whether more pages remain. An optional companyId, set beforehand through setCompanyId,
 * narrows the query with a tag and adds a sort order. On a failed load-more the page number is
 * stepped back, so the next attempt asks for the same page.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IJzDesginerCommenListView;
import com.calvonor.mainapp.frame.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Desc: 设计师列表
 */
public class AllDesignersDataPresenter extends Presenter<IJzDesginerCommenListView<FindDesignersBean>> {
    public HttpJsonRequest httpRequest;
    /**
     * Page to request next, counted from 1: refresh resets it to 1, and the more-pages check
     * multiplies it by pageSize.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * True while the pending request is a load-more; the callbacks use it to append rather than
     * replace, and to roll back pageNo on error.
     */
    public boolean loadingMore;
    public String companyId;
    /**
     * Total reported by the server in the last successful response; it is set to zero when dataMap
     * comes back empty.
     */
    public int totalCount;

    public AllDesignersDataPresenter(Context context, IJzDesginerCommenListView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    /***
     * 刷新
     */
    public void refresh() {
        loadingMore = false;
        pageNo = 1;
        requestDesigners();
    }

    /***
     * 加载更多
     */
    public void loadMore() {
        loadingMore = true;
        // Advanced before the request so the callback sees the page that was asked for; the
        // failure paths undo this step.
        pageNo += 1;
        requestDesigners();
    }

    public void setCompanyId(String mCompanyId) {
        this.companyId = mCompanyId;
    }

    private void requestDesigners() {
        // Parameters are cleared on each call so values from an earlier request, such as an old
        // tags entry, do not carry over.
        if (mParams != null && mParams.size() > 0) {
            mParams.clear();
        }
        StringBuilder stringBuilder = new StringBuilder("");
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        //设计师业务标识
        put("bizId", 2001);
        // Without a companyId, neither tags nor sort is sent, and only paging and bizId go out.
        if (!TextUtils.isEmpty(companyId)) {
            stringBuilder.append(formatCompanyParam("companyId", companyId));
            put("sort", "weightValue:desc;eliteCount:desc;handpickCount:desc;caseCount:desc;overallScore:desc");
        }
        String param = stringBuilder.toString();
        if (!TextUtils.isEmpty(param)) {
            // The trailing separator is dropped: companyId 42 is formatted as companyId:42; and is
            // sent as tags companyId:42.
            param = StringUtils.removeSuffix(param, ";");
            put("tags", param);
        }
        httpRequest.setParams(mParams).setUrl(HttpConstants.otherBizQueryUrl).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                if (loadingMore) {
                    // Undo the increment from loadMore so a retry requests the same page.
                    pageNo -= 1;
                    mvpView.loadMoreError();
                } else {
                    mvpView.showRefreshing();
                }
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    JSONObject jsonObject = new JSONObject(responseData.data.toString());
                    if (jsonObject.optInt("code") != 200) {
                        mvpView.showEmpty();
                        mvpView.loadMoreComplete(false);
                        return;
                    }
                    JSONArray dataMap = jsonObject.optJSONArray("dataMap");
                    if (dataMap == null || dataMap.length() <= 0) {
                        totalCount = 0;
                        mvpView.showEmpty();
                        mvpView.loadMoreComplete(false);
                        return;
                    }
                    // Only the first dataMap entry is read; its data string holds the designer
                    // array and its totalCount holds the overall count.
                    JSONObject obj = dataMap.getJSONObject(0);
                    ArrayList<FindDesignersBean> list = JsonUtil.parseArray(obj.optString("data"), FindDesignersBean.class);
                    totalCount = dataMap.getJSONObject(0).optInt("totalCount");
                    if (list != null) {
                        if (loadingMore) {
                            mvpView.addData(list);
                        } else {
                            mvpView.setData(list);
                        }
                        // More pages remain while the rows requested so far are fewer than the
                        // total: with pageSize 10 and totalCount 25, page 2 gives 20 < 25 (more),
                        // and page 3 gives 30 (done).
                        if (pageNo * pageSize < totalCount) {
                            mvpView.loadMoreComplete(true);
                        } else {
                            mvpView.loadMoreComplete(false);
                        }
                    } else {
                        mvpView.showEmpty();
                        mvpView.loadMoreComplete(false);
                    }

                } catch (Exception e) {
                    // A body that fails to parse is logged and reported to the view.
                    e.printStackTrace();
                    if (loadingMore) {
                        pageNo -= 1;
                        mvpView.loadMoreError();
                    } else {
                        mvpView.showEmpty();
                        mvpView.loadMoreComplete(false);
                    }
                }
            }
        }).execute();
    }

    /**
     * Builds one key:value; tag segment, for example companyId:42;.
     */
    private String formatCompanyParam(String key, String value) {
        return String.format("%s:%s;", key, value);
    }
}
