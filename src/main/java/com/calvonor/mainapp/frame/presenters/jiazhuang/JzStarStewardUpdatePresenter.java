/*
 * Pages through the update records of one construction, five per page, and reports them to a
 * NormalView. reload resets pageNo to 1 and loadNextPage increments it. Both then write pageNo and
 * pageSize through putPageParams and call loadUpdates, which adds constructionId and posts to
 * updateProjectListUrl asking for the raw response. The string body is parsed with JsonUtil into
 * StarStewardUpdateBean. A missing bean, a missing dataMap or zero records gives onEmpty;
 * otherwise the dataMap goes to onSuccess.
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
import com.calvonor.mainapp.frame.bean.jz.steward.StarStewardUpdateBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzStarStewardUpdatePresenter extends Presenter<NormalView> {

    private void putPageParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14365, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Both keys are rewritten on every load so that the request reflects the current page. For
        // example, a reload followed by two loadNextPage calls sends pageNo 3 with pageSize 5.
        put("pageNo", pageNo);
        put("pageSize", pageSize);
    }

    /**
     * <p>
     * 刷新更新动态
     *
     * @param constructionId 工程服务id
     */
    public void reload(String constructionId) {
        if (PatchProxy.proxy(new Object[]{constructionId}, this, changeQuickRedirect, false, 14367, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The reset happens before putPageParams, so the refreshed request asks for page 1.
        pageNo = 1;
        putPageParams();
        loadUpdates(constructionId);
    }

    /**
     * <p>
     * 加载更多
     *
     * @param constructionId 工程服务id
     */
    public boolean loadNextPage(String constructionId) {
        PatchProxyResult redirectParams = PatchProxy.proxy(new Object[]{constructionId}, this, changeQuickRedirect, false, 14366, new Class[]{String.class}, Boolean.TYPE);
        if (redirectParams.isSupported) {
            return (Boolean) redirectParams.result;
        }

        // The page advances before the request. On the unpatched path the method returns true
        // whatever the response turns out to be.
        pageNo++;
        putPageParams();
        loadUpdates(constructionId);

        return true;
    }

    private void loadUpdates(String constructionId) {
        if (PatchProxy.proxy(new Object[]{constructionId}, this, changeQuickRedirect, false, 14368, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // constructionId is put on every load, so each caller, including loadNextPage, must pass
        // it again.
        put("constructionId", constructionId);
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.updateProjectListUrl)
                .usePost()
                .setParams(getmParams())
                .setRawResponse(true)
                .setOption(false)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14370, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14369, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        StarStewardUpdateBean bean = JsonUtil.fromJson((String) result.data, StarStewardUpdateBean.class);
                        // The null checks come first so that getRecords().size() is reached only
                        // when a dataMap exists. The success flag and code are not checked.
                        if (bean == null || bean.getDataMap() == null ||
                                bean.getDataMap().getRecords().size() == 0) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean.getDataMap());
                        }
                    }
                })
                .execute();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 5 and sent as pageSize on every request.
     */
    public final int pageSize = 5;
    /**
     * The current 1-based page; it starts at 1 and is changed by reload and loadNextPage.
     */
    public int pageNo = 1;

    public JzStarStewardUpdatePresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
    }
}
