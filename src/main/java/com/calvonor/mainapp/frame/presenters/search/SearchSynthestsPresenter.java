/*
 * Loads one combined search result for a keyword and records which screen the view was told to
 * show. search() clears the inherited parameter map, fixes page 1 with 2 items, and adds the
 * keyword, GPS location, login city code and preview flag when present, then sends one request.
 * Each response calls the view and sets state, which getState() exposes to callers.
 */
package com.calvonor.mainapp.frame.presenters.search;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.search.SearchSynthestsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.search.ISearchSynthests;

import java.util.List;

public class SearchSynthestsPresenter extends Presenter<ISearchSynthests<SearchSynthestsBean>> {
    public HttpJsonRequest httpRequest;
    /**
     * 普通状态
     */
    public static final int STATE_NORMAL = 0;
    /**
     * 空界面状态
     */
    public static final int STATE_EMPTY = 1;
    /**
     * 错误界面状态
     */
    public static final int STATE_ERROR = 2;

    /**
     * Holds the outcome of the latest response; it is STATE_NORMAL before any response, and a new
     * search keeps the old value until its own response arrives.
     */
    public int state = STATE_NORMAL;

    public SearchSynthestsPresenter(Context context, ISearchSynthests mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    /**
     * Unlike the paged searches, pageNo and pageSize are fixed and this class has no refresh, so
     * only the first two results are ever requested.
     */
    public void search(String keyword) {
        getmParams().clear();
        put("bizId", 200100);
        put("pageNo", 1);
        put("pageSize", 2);
        if (!TextUtils.isEmpty(keyword)) {
            put("keyword", keyword);
        }
        SystemRegionBean systemRegionBean = UserDataManager.getCityFromGps();
        if (systemRegionBean != null) {
            put("location", systemRegionBean.getLatitude() + "," + systemRegionBean.getLongitude());
        }
        // The city goes in its own city_code parameter rather than in a tags string.
        String cityCode = LoginBlock.getCityCode();
        if (!TextUtils.isEmpty(cityCode)) {
            put("city_code", cityCode);
        }
        if (BaseConstants.isPreview) {
            put("preview", "1");
        }
        requestData();
    }

    public int getState() {
        return state;
    }

    private void requestData() {
        httpRequest.setUrl(HttpConstants.otherBizQueryUrl).usePost().setParams(getmParams()).setResponseClass(SearchSynthestsBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.showSearchError(responseData.message);
                // state is set after the view call, so a view reading getState() while handling
                // this callback still sees the previous outcome.
                state = STATE_ERROR;
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && "200".equals(responseData.code)) {
                    List<SearchSynthestsBean> datas = (List<SearchSynthestsBean>) responseData.data;
                    // Any non-empty list is passed whole to the view; a null or empty list counts
                    // as an empty result and sets STATE_EMPTY.
                    if (datas != null && !datas.isEmpty()) {
                        mvpView.showSearchResults(datas);
                        state = STATE_NORMAL;
                    } else {
                        mvpView.onEmpty(responseData.message);
                        state = STATE_EMPTY;
                    }
                } else {
                    mvpView.showSearchError(responseData.message);
                    state = STATE_ERROR;
                }
            }
        }).execute();
    }
}
