/*
 * Loads a paged list of designer questions for one category and reports a page of records, an
 * empty result, or an error to the view. Page state is kept in pageNo and written into the shared
 * mParams as pageNo and pageSize (always 10) before each load; refresh resets to page 1 and
 * loadNextPage moves forward. Each load builds a new request that asks for the raw response string
 * and parses it here into a KnowledgeBean.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class DesignerAskingListPresenter extends Presenter<NormalView> {
    /**
     * Page numbers start at 1. The constructor writes the first page into mParams, so a load right
     * after construction asks for page 1.
     */
    private int pageNo = 1;
    private int categoryId;

    public DesignerAskingListPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        putPagingParams();
    }

    private void putPagingParams() {
        put("pageNo", pageNo);
        put("pageSize", 10);
    }

    public boolean loadNextPage() {

        // The page is advanced before the request is sent, and it is not rolled back if the
        // request fails. For example, going from page 2 to page 3 sends pageNo=3, and a later call
        // sends pageNo=4.
        pageNo++;
        putPagingParams();
        loadAskingList();
        // Always returns true, whatever the outcome of the request.
        return true;
    }

    public void refresh() {
        // Resetting to 1 and rewriting the parameters means a refresh from page 3 sends pageNo=1
        // and pageSize=10.
        pageNo = 1;
        putPagingParams();
        loadAskingList();
    }

    public void setCategoryId(int categoryId) {
        // The category is stored and a load starts at once, but pageNo is left unchanged. It uses
        // whatever page was last written into mParams.
        this.categoryId = categoryId;
        loadAskingList();
    }

    public void loadAskingList() {
        // The category id is appended to the URL path, so it is 0 until setCategoryId is called.
        new HttpJsonRequest<String>(mContext).setUrl(HttpConstants.designerAskingListUrl + categoryId)
                .useGet()
                .setParams(mParams)
                .setRawResponse(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (responseData.success) {
                            KnowledgeBean bean = JsonUtil.fromJson((String) responseData.data, KnowledgeBean.class);
                            // A reply that parses but has no dataMap or no records is shown as
                            // empty, not as an error.
                            if (bean != null && bean.dataMap != null && bean.dataMap.records.size() != 0) {
                                mvpView.onSuccess(bean.dataMap);
                            } else {
                                mvpView.onEmpty();
                            }

                        } else {
                            mvpView.onError(responseData.message);
                        }
                    }
                }).execute();
    }

}
