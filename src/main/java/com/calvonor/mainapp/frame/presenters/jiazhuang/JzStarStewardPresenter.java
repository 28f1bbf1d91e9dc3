/*
 * Fetches header information for one construction by its id and passes the parsed dataMap to a
 * NormalView. loadHeadInfo puts constructionId into the parameters and posts to constructionVoUrl
 * asking for the raw response. The returned string is parsed with JsonUtil into
 * StarStewardHeadInfoBean. A null bean or a null dataMap gives onEmpty, onFailure gives onError,
 * and otherwise the dataMap goes to onSuccess.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.steward.StarStewardHeadInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzStarStewardPresenter extends Presenter<NormalView> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void loadHeadInfo(String constructionId) {
        // If a Robust patch handles this call, the original body is skipped.
        if (PatchProxy.proxy(new Object[]{constructionId}, this, changeQuickRedirect, false, 14362, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        put("constructionId", constructionId);
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.constructionVoUrl)
                .usePost()
                .setParams(getmParams())
                .setRawResponse(true)
                .setOption(false)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14364, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14363, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        StarStewardHeadInfoBean bean = JsonUtil.fromJson((String) result.data, StarStewardHeadInfoBean.class);
                        // Only the presence of the bean and its dataMap is checked, not a success
                        // flag or code.
                        if (bean == null || bean.getDataMap() == null) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean.getDataMap());
                        }
                    }
                }).execute();
    }

    /**
     * Adds no state of its own; request parameters come only from loadHeadInfo.
     */
    public JzStarStewardPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
    }
}
