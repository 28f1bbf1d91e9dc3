/*
 * Runs a paged brand search against the shared business query endpoint and passes results to a
 * classify-list view. search() resets paging, rebuilds the inherited parameter map from the
 * keyword, extra params, GPS location and joined tags, then requests page 1. refresh() resends the
 * same map with the current pageNo, which advances after each page that returns data, so repeated
 * refreshes load successive pages. Failures go to different view calls depending on whether page 1
 * or a later page was loading.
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
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.classify.IClassifyList;

import java.util.List;
import java.util.Map;

public class SearchBrandPresenter extends Presenter<IClassifyList<HotBrandBean.HotBrandItemBean>> {
    public HttpJsonRequest httpRequest;

    //默认pageNo为1
    public int pageNo = 1;
    //默认pageSize为10
    public int pageSize = 10;

    public SearchBrandPresenter(Context context, IClassifyList mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    /**
     * Extra params are merged after bizId and lsType, so a caller's map can replace them; keyword,
     * location, tags and preview are put afterward and win over the same keys in params.
     */
    public void search(String keyword,Map params, String marketId, String scopeId) {
        //每次请求都应该将pageNo重置为1
        pageNo = 1;
        getmParams().clear();
        put("bizId", 7000);
        put("lsType", 0);
        if (params != null && !params.isEmpty()) {
            mParams.putAll(params);
        }
        if (!TextUtils.isEmpty(keyword)){
            put("keyword", keyword);
        }
        SystemRegionBean systemRegionBean = UserDataManager.getCityFromGps();
        if (systemRegionBean != null) {
            put("location", systemRegionBean.getLatitude() + "," + systemRegionBean.getLongitude());
        }
        // Each tag segment ends in ';' and the last ';' is removed: marketId 5 and city code 110
        // with no scope give "marketId:5;cityId:110"; scopeId is appended as given, with no key
        // prefix.
        StringBuilder tagsBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(marketId)){
            tagsBuilder.append("marketId:").append(marketId).append(";");
        }
        if (!TextUtils.isEmpty(scopeId)){
            tagsBuilder.append(scopeId).append(";");
        }
        String cityCode = LoginBlock.getCityCode();
        if (!TextUtils.isEmpty(cityCode)){
            tagsBuilder.append("cityId:").append(cityCode).append(";");
        }
        if (tagsBuilder.length()>0){
            tagsBuilder.deleteCharAt(tagsBuilder.lastIndexOf(";"));
            put("tags", tagsBuilder.toString());
        }
        if(BaseConstants.isPreview) {
            put("preview", "1");
        }
        requestData();
    }

    public void refresh(){
        requestData();
    }

    /**
     * pageNo and pageSize are written into the shared map at send time, so a refresh sends the
     * advanced pageNo while every other parameter stays as search() left it.
     */
    private void requestData(){
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        httpRequest.setUrl(HttpConstants.otherBizQueryUrl).usePost().setParams(getmParams()).setResponseClass(HotBrandBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                showError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && "200".equals(responseData.code)){
                    List<HotBrandBean> datas = (List<HotBrandBean>) responseData.data;
                    if (datas!=null && !datas.isEmpty()){
                        HotBrandBean data = datas.get(0);
                        if (data!=null){
                            // Compares the total with every item loaded through this page:
                            // totalCount 25 and pageSize 10 give 25 > 20 (more) on page 2 and 25 >
                            // 30 (no more) on page 3.
                            boolean hasMore = data.totalCount>(pageSize*pageNo);
                            // pageNo is read when the response arrives; page 1 goes to
                            // appendClassifyItems and later pages go to showClassifyItems.
                            if (pageNo==1){
                                mvpView.appendClassifyItems(data.data,hasMore);
                            }else {
                                mvpView.showClassifyItems(data.data,hasMore);
                            }
                            // Advanced only after items were delivered, so after a failure or
                            // empty response a refresh asks for the same page again.
                            pageNo++;
                            return;
                        }
                    }
                    if (pageNo==1){
                        mvpView.appendClassifyItems(null,false);
                    }else {
                        mvpView.showClassifyItems(null,false);
                    }
                }else {
                    showError(responseData.message);
                }
            }
        }).execute();
    }

    /**
     * A failure while loading page 1 shows the error state; a failure on a later page goes to
     * showClassifyEmpty instead.
     */
    private void showError(String message){
        if (pageNo==1){
            mvpView.showClassifyError(message);
        }else {
            mvpView.showClassifyEmpty(message);
        }
    }
}
