/*
 * Pages through a question list filtered by tags, sent as POST requests, with variants for sorting
 * and for a new tag search. Each call sends tags, page number, page size 10 and askingType 1. The
 * pageNo and tags fields feed buildParams, which writes them into the inherited mParams.
 * loadNextPage, refresh, loadSorted and loadByTags each adjust that state, rebuild params and call
 * loadList. The reply body is mapped with JsonUtil, and only its dataMap is passed to the view.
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

public class JzAnswerCategoryListPresenter extends Presenter<NormalView> {

    public String tags;
    /**
     * Per instance, so each presenter keeps its own pageNo. Each request asks for 10 items with
     * askingType 1.
     */
    public int pageNo = 1;
    public static int pageStart = 1;

    public JzAnswerCategoryListPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        buildParams();
    }

    public JzAnswerCategoryListPresenter(Context context, String tags, NormalView mvpView) {
        super(context, mvpView);
        this.tags = tags;
        buildParams();
    }

    /**
     * Page size 10 and askingType 1 are fixed; only tags and pageNo vary.
     */
    private void buildParams() {
        put("tags", tags);
        put("pageNo", pageNo);
        put("pageSize", 10);
        put("askingType", 1);
    }

    public boolean loadNextPage() {
        // pageNo stays advanced if the request then fails; nothing here rolls it back.
        pageNo++;
        buildParams();
        loadList();
        return true;
    }

    /**
     * mParams is not cleared here, so a sort value put by loadSorted is still sent after a
     * refresh.
     */
    public void refresh() {
        pageNo = 1;
        buildParams();
        loadList();
    }

    public void loadList() {
        new HttpJsonRequest<KnowledgeBean>(mContext)
                .setUrl(HttpConstants.askingListUrl)
                .usePost()
                .setRefresh(true)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.onError(response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        // The cast assumes response.data is the raw body string; no response class
                        // or success flag is checked here.
                        KnowledgeBean kb = JsonUtil.fromJson((String) response.data, KnowledgeBean.class);
                        // A null bean, null dataMap, null records or zero records all go to
                        // onEmpty.
                        if (kb != null && kb.dataMap != null && kb.dataMap.records != null && kb.dataMap.records.size() != 0) {
                            mvpView.onSuccess(kb.dataMap);
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                }).execute();
    }

    /**
     * 按指定方式排序
     */
    public void loadSorted(int sort) {
        // Clearing and rebuilding leaves only the base keys plus sort: loadSorted(2) sends the
        // current tags, pageNo 1, pageSize 10, askingType 1 and sort 2.
        getmParams().clear();
        pageNo = 1;
        buildParams();
        // Put after buildParams; later loadNextPage calls rebuild without clearing, so the sort
        // key carries over to further pages.
        put("sort", sort);
        loadList();
    }

    /**
     * 根据tag标签搜索
     */
    public void loadByTags(String tags) {
        // The tags argument is stored in the field, so later buildParams calls from paging put
        // the same value again.
        getmParams().clear();
        // The clear above also drops any sort put by loadSorted, so the search starts unsorted at
        // page 1.
        pageNo = 1;
        this.tags = tags;
        buildParams();
        loadList();
    }
}
