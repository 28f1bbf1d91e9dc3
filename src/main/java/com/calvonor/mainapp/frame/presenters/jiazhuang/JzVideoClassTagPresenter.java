/*
 * Loads the list of video class tags and hands it to an IJzVideoClassTagView. loadVideoClassTags
 * reuses the request built in the constructor and posts to designOneClassListUrl with
 * VideoClassTagBean as the response class. On an accepted response, the data, cast to a list of
 * VideoClassTagBean, goes to setTags. Otherwise showError receives both the result code and the
 * message.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.video.VideoClassTagBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IJzVideoClassTagView;

import java.util.List;

public class JzVideoClassTagPresenter extends Presenter<IJzVideoClassTagView> {

    /**
     * <p>
     * 加载分类标签
     */
    public void loadVideoClassTags() {
        // If a Robust patch handles this call, the original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14371, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reconfigures the shared request field on each call; no parameters are set, so the
        // request carries none from the presenter.
        request.setUrl(HttpConstants.designOneClassListUrl)
                .usePost()
                .setResponseClass(VideoClassTagBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14373, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The failure path passes both the code and the message to the view.
                        mvpView.showError(result.code, result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14372, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // The success flag, the code "200" and non-null data must all hold. Only
                        // null data is rejected, so an empty list still reaches setTags.
                        if (result.success && result.code.equals("200") && null != result.data) {
                            List<VideoClassTagBean> retList = (List<VideoClassTagBean>) result.data;
                            mvpView.setTags(retList);
                        } else {
                            mvpView.showError(result.code, result.message);
                        }
                    }
                })
                .execute();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once in the constructor and reused by every loadVideoClassTags call.
     */
    public HttpJsonRequest request;

    public JzVideoClassTagPresenter(Context context, IJzVideoClassTagView mvpView) {
        super(context, mvpView);

        request = new HttpJsonRequest(context);
    }
}
