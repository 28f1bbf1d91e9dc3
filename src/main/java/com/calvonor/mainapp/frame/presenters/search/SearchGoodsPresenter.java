/*
 * Runs a paged goods search and passes each page to a classify-list view. search() resets pageNo,
 * rebuilds the inherited parameter map from the keyword, extra params and tags built from market,
 * scope and login city, then loads page 1. refresh() resends that map with the current pageNo,
 * which moves forward after each page whose item list is non-null. setPageSize changes both how
 * many items are requested and the full-page test that decides whether more pages exist.
 */
package com.calvonor.mainapp.frame.presenters.search;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.category.ClassifyGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.classify.IClassifyList;

import java.util.List;
import java.util.Map;

public class SearchGoodsPresenter extends Presenter<IClassifyList<ClassifyGoodsBean.GoodsBean>> {
    public HttpJsonRequest httpRequest;

    //默认pageNo为1
    public int pageNo = 1;
    //默认pageSize为10
    public int pageSize = 10;

    public SearchGoodsPresenter(Context context, IClassifyList mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    /**
     * The caller's params are merged after bizId, so they can replace it, but keyword, tags and
     * preview are written later and replace matching keys from params.
     */
    public void search(String keyword,Map params, String marketId, String scopeId) {
        //每次请求都应该将pageNo重置为1
        pageNo = 1;
        getmParams().clear();
        put("bizId", 1001);
        if (params != null && !params.isEmpty()) {
            mParams.putAll(params);
        }
        if (!TextUtils.isEmpty(keyword)){
            put("keyword", keyword);
        }
        // Segments end in ';' and the last one is dropped: market 8, scope "s:1" and city 110 give
        // "market_id:8;s:1;city_id:110"; keys here use underscores, unlike the brand search.
        StringBuilder tagsBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(marketId)){
            tagsBuilder.append("market_id:").append(marketId).append(";");
        }
        if (!TextUtils.isEmpty(scopeId)){
            tagsBuilder.append(scopeId).append(";");
        }
        String cityCode = LoginBlock.getCityCode();
        if (!TextUtils.isEmpty(cityCode)){
            tagsBuilder.append("city_id:").append(cityCode).append(";");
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
     * Takes effect on the next request, and hasMore compares each page's item count with the
     * current value, so changing it mid-search changes when paging stops.
     */
    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    private void requestData(){
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        httpRequest.setUrl(HttpConstants.otherBizQueryUrl).usePost().setParams(getmParams()).setResponseClass(ClassifyGoodsBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                showError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && "200".equals(responseData.code)){
                    List<ClassifyGoodsBean> datas = (List<ClassifyGoodsBean>) responseData.data;
                    if (datas!=null && !datas.isEmpty()){
                        ClassifyGoodsBean data = datas.get(0);
                        if (data!=null){
                            List<ClassifyGoodsBean.GoodsBean> items = data.data;
                            if (null != items) {
                                // A page counts as full only with exactly pageSize items: with
                                // pageSize 20, 20 items gives true and 12 gives false.
                                boolean hasMore = items.size() == pageSize;
                                if (pageNo == 1) {
                                    mvpView.appendClassifyItems(data.data, hasMore);
                                } else {
                                    mvpView.showClassifyItems(data.data, hasMore);
                                }
                                // Incremented only after items were delivered, so after an error
                                // or a null list refresh() retries the same page.
                                pageNo++;
                                return;
                            }
                        }
                    }
                    // Reached when the response list is null or empty, or its first entry or that
                    // entry's items are null; the view receives null items and no further pages.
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
     * The error state is shown only for page 1; failures on later pages go to showClassifyEmpty.
     */
    private void showError(String message){
        if (pageNo==1){
            mvpView.showClassifyError(message);
        }else {
            mvpView.showClassifyEmpty(message);
        }
    }
}
