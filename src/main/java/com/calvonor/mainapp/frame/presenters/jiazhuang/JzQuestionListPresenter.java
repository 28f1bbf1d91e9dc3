/*
 * Loads a paged question list for one category and reports it to a NormalView. The state is pageNo
 * and categoryId: refresh and setCategoryId reset pageNo to 1, and loadNextPage increments it.
 * Each of them then writes the page parameters through resetPageParams and calls loadQuestions.
 * loadQuestions posts to the answer list URL with the category id added as a path segment, takes
 * the raw body and parses it with JsonUtil into KnowledgeBean. The view gets onEmpty when nothing
 * parses or the page has no records, and otherwise onSuccess with the dataMap.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzQuestionListPresenter extends Presenter<NormalView> {

    /**
     * A 1-based page number sent as pageNo. Only refresh, setCategoryId and loadNextPage change
     * it.
     */
    public int pageNo = 1;
    public static int defaultPage = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays 0 until setCategoryId is called. loadQuestions appends it to the URL, e.g. id 12 gives
     * answerListUrl + "/12".
     */
    public int categoryId;

    public JzQuestionListPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        // Puts page 1 and size 10 at construction, so even a direct loadQuestions call carries
        // paging parameters.
        resetPageParams();
    }

    private void resetPageParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14355, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        put("pageNo", pageNo);
        // The page size is fixed at 10 for every request.
        put("pageSize", 10);
    }

    /**
     * <p>
     * 加载更多
     */
    public boolean loadNextPage() {
        PatchProxyResult redirectParams = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14356, new Class[0], Boolean.TYPE);
        if (redirectParams.isSupported) {
            return (Boolean) redirectParams.result;
        }

        // The page advances before the request is sent. On the unpatched path the method returns
        // true whatever the response turns out to be.
        pageNo++;
        resetPageParams();
        loadQuestions();

        return true;
    }

    /**
     * <p>
     * 刷新
     */
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14357, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        pageNo = 1;
        resetPageParams();
        loadQuestions();
    }

    /**
     * <p>
     * 获取问答列表
     */
    public void loadQuestions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14359, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.answerListUrl + "/" + categoryId)
                .usePost()
                .setRawResponse(true)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14361, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14360, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        KnowledgeBean knowledgeBean = JsonUtil.fromJson((String) result.data, KnowledgeBean.class);
                        // The success flag and code are not checked here. Any body whose dataMap
                        // has records reaches onSuccess, and the null checks run before
                        // records.size().
                        if (knowledgeBean == null ||
                                knowledgeBean.dataMap == null ||
                                knowledgeBean.dataMap.records.size() == 0) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(knowledgeBean.dataMap);
                        }
                    }
                })
                .execute();
    }

    /**
     * <p>
     * 设置问答列表分类id并重新加载
     *
     * @param categoryId 分类id
     */
    public void setCategoryId(int categoryId) {
        if (PatchProxy.proxy(new Object[]{categoryId}, this, changeQuickRedirect, false, 14358, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.categoryId = categoryId;
        // Switching category starts again from page 1 before the new list is requested.
        pageNo = 1;
        resetPageParams();
        loadQuestions();
    }
}
