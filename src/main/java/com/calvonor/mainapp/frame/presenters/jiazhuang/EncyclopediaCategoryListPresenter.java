/*
 * Pages through the encyclopedia list for one tag, five records per request. The fields pageNum
 * and isLoadingMore and the inherited mParams are shared by the paging methods and the request
 * callback. loadNextPage or refresh sets the page and the flag, buildParams copies tag, pageNum
 * and pageSize into mParams, and loadList sends them. A failed load after loadNextPage steps
 * pageNum back by one.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class EncyclopediaCategoryListPresenter extends Presenter<NormalView> {

    /**
     * Stays null when the two-argument constructor is used; buildParams still puts it.
     */
    public String tag;

    /**
     * Per instance, so each presenter keeps its own page counter.
     */
    public int pageNum = 1;
    public final int pageSize = 5;

    /**
     * Only decides whether a failure undoes the page increment. No request outcome resets it, so
     * it stays true from loadNextPage until refresh.
     */
    public boolean isLoadingMore = false;

    public EncyclopediaCategoryListPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        // Params are built at construction, so a direct loadList call before any paging asks for
        // page 1.
        buildParams();
    }

    public EncyclopediaCategoryListPresenter(Context context, String categoryTag, NormalView mvpView) {
        super(context, mvpView);
        this.tag = categoryTag;
        buildParams();
    }

    private void buildParams() {
        put("tag", tag);
        put("pageNum", pageNum);
        put("pageSize", pageSize);
    }

    /**
     * The counter is raised before params are rebuilt, so from page 1 this requests page 2. It
     * always returns true.
     */
    public boolean loadNextPage() {
        isLoadingMore = true;
        pageNum++;
        buildParams();
        loadList();
        return true;
    }

    public void refresh() {
        isLoadingMore = false;
        pageNum = 1;
        buildParams();
        loadList();
    }


    /**
     * 获取百科列表
     */
    public void loadList() {
        new HttpJsonRequest<JzBkListBean>(mContext).
                setUrl(HttpConstants.encyclopediaPageListUrl)
                .setResponseClass(JzBkListBean.class)
                .useGet()
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        if (isLoadingMore) {
                            // Example: on page 2, loadNextPage raises pageNum to 3; if that
                            // request fails, pageNum drops back to 2, so the next loadNextPage
                            // asks for 3 again. mParams keeps 3 until buildParams runs again.
                            rollbackPageNum();
                        }
                        mvpView.onError(response.message);

                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.success) {
                            JzBkListBean bean = (JzBkListBean) response.data;
                            // A null bean, null records or zero records all go to onEmpty, and
                            // pageNum is not rolled back in that case.
                            if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
                                mvpView.onEmpty();
                            } else {
                                mvpView.onSuccess(bean);
                            }
                        } else {
                            mvpView.onError(response.message);
                        }

                    }
                }).execute();
    }

    /**
     * Post-decrement returns the value before the change: with pageNum 3 it returns 3 and leaves
     * 2. Callers here ignore the return.
     */
    public int rollbackPageNum() {
        return pageNum--;
    }
}
