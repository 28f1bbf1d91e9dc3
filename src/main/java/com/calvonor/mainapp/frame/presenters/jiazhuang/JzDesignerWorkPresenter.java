/*
 * Loads a designer's case list page by page with a JSON POST and feeds each page to a list view.
 * refreshWithFilter stores the filter, resets to page 1 and replaces the list, while loadMore
 * reuses the stored filter and current pageNo and appends. When the callback runs, the refreshing
 * flag picks setData or addData, and loadError or loadMoreError. pageNo only advances after a page
 * reports hasNextPage.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.designer.JzCaseBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 案例 presenter
 */

public class JzDesignerWorkPresenter extends Presenter<IListMvpView> {

    /**
     * Next page to request, counted from 1; refreshWithFilter resets it, and it grows by one after
     * each successful page that reports hasNextPage.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean refreshing = true;
    public Boolean hasNextPage = false;

    /**
     * 0 means no category filter; 13 sends categoryId as "style", and any other value sends it as
     * "familyType".
     */
    public int categoryType;

    public int categoryId;

    public JzDesignerWorkPresenter(Context context, IListMvpView mvpView) {
        super(context, mvpView);
    }

    public void refreshWithFilter(int designerId, int categoryType, int categoryId) {
        this.categoryType = categoryType;
        this.categoryId = categoryId;
        this.pageNo = 1;
        this.refreshing = true;
        loadDesignerWorks(designerId);
    }

    public void loadMore(int designerId) {
        this.refreshing = false;
        loadDesignerWorks(designerId);
    }

    private void loadDesignerWorks(int designerId) {
        // Parameters are cleared first so a style or familyType key from an earlier filter is not
        // sent with the new one.
        getmParams().clear();
        put("designerId", designerId);
        if (categoryType != 0) {
            if (categoryType == 13) {
                put("style", categoryId);
            } else {
                put("familyType", categoryId);
            }
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        // onSuccess reads responseData.data as the whole JSON envelope, taking code,
        // dataMap.records and dataMap.hasNextPage from it itself.
        new HttpJsonRequest(mContext).setUrl(HttpConstants.caseListUrl)
                .setJsonBody(true).setParams(mParams).setResponseClass(JzCaseBean.class).setRawResponse(true)
                .usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                if (refreshing) {
                    mvpView.loadError();
                } else {
                    mvpView.loadMoreError();
                }
                mvpView.refreshComplete();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    JSONObject object = new JSONObject(responseData.data.toString());
                    if (object.getInt("code") == 200) {
                        JSONObject dataMap = object.getJSONObject("dataMap");
                        String recordsJson = dataMap.getString("records");
                        hasNextPage = dataMap.getBoolean("hasNextPage");
                        ArrayList list = JsonUtil.fromJsonToList(recordsJson, JzCaseBean.class);

                        if (refreshing) {
                            mvpView.setData(list);
                        } else {
                            mvpView.addData(list);
                        }
                        // Example: a refresh loads page 1 with hasNextPage true, pageNo becomes 2,
                        // and the next loadMore requests page 2 and appends it.
                        if (hasNextPage) {
                            pageNo++;
                        }
                        mvpView.loadMoreComplete(hasNextPage);

                    } else {
                        // A non-200 code in the body is handled the same way as a failed request.
                        if (refreshing) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (refreshing) {
                        mvpView.loadError();
                    } else {
                        mvpView.loadMoreError();
                    }
                }
                // refreshComplete runs after success, a non-200 code and a parse error alike, so
                // the refresh indicator is stopped on every path; loadMoreComplete is only sent on
                // success.
                mvpView.refreshComplete();
            }
        }).execute();
    }
}
