/*
 * Loads a paged list of questions from the asking list endpoint and reports the outcome to a
 * NormalView. The page number, a page size of 20 and askingType 1 are kept in the inherited params
 * by initParams. Every entry point (refresh, loadNextPage and the two filters) updates those
 * params before calling requestList, which posts them as they stand.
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

public class JzAnswerListPresenter extends Presenter<NormalView> {
    public int pageNo = 1; //页码
    public static int pageCounter = 1;

    public JzAnswerListPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        initParams();
    }

    public JzAnswerListPresenter(Context context, String tags, NormalView mvpView) {
        super(context, mvpView);
        put("tag", tags);
        initParams();
    }

    private void initParams() {
        put("pageNo", pageNo);
        put("pageSize", 20);
        put("askingType", 1);
    }

    /**
     * Advances pageNo and puts the base keys again; nothing here clears the params, so a sort or
     * tags value from an earlier filter is sent again with the next page.
     */
    public boolean loadNextPage() {
        pageNo++;
        initParams();
        requestList();
        return true;
    }

    public void refresh() {
        pageNo = 1;
        initParams();
        requestList();
    }

    /**
     * 筛选
     *
     * @param sort  排序方式
     */
    public void filterBySort(int sort) {
        // Clearing drops any earlier filter, so initParams must run afterwards to restore the
        // paging keys. For example, after paging to page 3, filterBySort(2) sends pageNo 1,
        // pageSize 20, askingType 1 and sort 2.
        getmParams().clear();
        pageNo = 1;
        initParams();
        put("sort", sort);
        requestList();
    }

    /**
     * 标签筛选
     */
    public void filterByTags(String tags) {
        getmParams().clear();
        pageNo = 1;
        initParams();
        put("tags", tags);
        requestList();
    }

    /**
     * 知识
     */
    public void requestList() {
        HttpJsonRequest req = new HttpJsonRequest<>(mContext);
        req.setUrl(HttpConstants.askingListUrl)
                .usePost().setShowLoading(true)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.onError(response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        KnowledgeBean object = JsonUtil.fromJson((String) response.data, KnowledgeBean.class);
                        // A missing bean, dataMap or records list, or an empty records list,
                        // counts as empty; only dataMap, not the whole bean, reaches the view.
                        if (object != null && object.dataMap != null && object.dataMap.records != null && object.dataMap.records.size() != 0) {
                            mvpView.onSuccess(object.dataMap);
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                })
                .execute();
    }
}
