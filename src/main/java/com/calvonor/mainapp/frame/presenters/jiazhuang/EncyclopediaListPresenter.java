/*
 * Pages through the encyclopedia list, twenty records per request, filtered either by a category
 * tag or by a label id. A non-empty tag takes precedence over the label id. Paging state works as
 * in the category presenter: loadNextPage or refresh sets pageNum and isLoadingMore, then
 * buildParams writes the filter and page into mParams, then the private loadList sends them. A
 * failure after loadNextPage steps pageNum back by one.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class EncyclopediaListPresenter extends Presenter<NormalView> {
    public String categoryTag;
    /**
     * Left at 0 by the constructors that take no label id.
     */
    public int labelId;

    /**
     * Per instance, so each presenter keeps its own page counter. pageSize is fixed at 20 per
     * request.
     */
    public int pageNum = 1;
    public final int pageSize = 20;

    /**
     * Set by loadNextPage and cleared only by refresh; failures roll back pageNum only while it is
     * true.
     */
    public boolean isLoadingMore = false;

    public EncyclopediaListPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        buildParams();
    }

    public EncyclopediaListPresenter(Context context, String categoryTag, NormalView mvpView) {
        super(context, mvpView);
        this.categoryTag = categoryTag;
        buildParams();
    }

    public EncyclopediaListPresenter(Context context, int labelId, NormalView mvpView) {
        super(context, mvpView);
        this.labelId = labelId;
        buildParams();
    }

    /**
     * Only stores the value; mParams changes at the next buildParams call, that is on refresh or
     * loadNextPage.
     */
    public void setCategoryTag(String categoryTag) {
        this.categoryTag = categoryTag;
    }

    private void buildParams() {
        // TextUtils.isEmpty treats null and "" alike, so either one sends labelId instead of
        // categoryTag.
        if (!TextUtils.isEmpty(categoryTag)) {
            put("categoryTag", categoryTag);
        } else {
            // With no tag, labelId is sent even when it is still 0.
            put("labelId", labelId);
        }
        put("pageNum", pageNum);
        put("pageSize", pageSize);
    }

    public boolean loadNextPage() {
        isLoadingMore = true;
        // Raised before rebuilding params: from page 1 the request carries pageNum 2.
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
    private void loadList() {
        // Being private, this runs only through refresh or loadNextPage, and both rebuild params
        // first.
        new HttpJsonRequest<JzBkListBean>(mContext).
                setUrl(HttpConstants.encyclopediaPageListUrl)
                .setResponseClass(JzBkListBean.class)
                .useGet()
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        if (isLoadingMore) {
                            // Example: loadNextPage moves 1 to 2; a failed request puts pageNum
                            // back to 1, so a retry asks for 2 again.
                            rollbackPageNum();
                        }
                        mvpView.onError(response.message);

                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.success) {
                            JzBkListBean bean = (JzBkListBean) response.data;
                            // A null bean, null records or zero records are reported as empty, and
                            // the page counter is kept.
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
     * Post-decrement: it returns the old value, e.g. 2 while pageNum becomes 1.
     */
    public int rollbackPageNum() {
        return pageNum--;
    }
}
