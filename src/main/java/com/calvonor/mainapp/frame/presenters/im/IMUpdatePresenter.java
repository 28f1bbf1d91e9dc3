/*
 * Posts a pair of IM ids as a JSON body and reports the server reply to an IUpdateView. The
 * HttpJsonRequest is built once in the constructor and reused by each updateImIds call. Network
 * failures and non-"200" replies both reach showUpdateResult with code and message, while a "200"
 * reply shows only its message.
 */
package com.calvonor.mainapp.frame.presenters.im;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.chat.mvp.view.IUpdateView;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.HashMap;

public class IMUpdatePresenter extends Presenter<IUpdateView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HttpJsonRequest request;

    public IMUpdatePresenter(Context context, IUpdateView view) {
        super(context, view);
        // Created once with the same context the base presenter gets; every updateImIds call
        // reconfigures this same object.
        request = new HttpJsonRequest(context);
    }

    /**
     * 提交 imId1 和 imId2
     *
     * @param sIterator  用户id
     * @param toIterator 聊天对象id
     */
    public void updateImIds(String sIterator, String toIterator) {
        // If PatchProxy reports the call as supported, the method returns and no request is made.
        // Each callback repeats this guard.
        if (PatchProxy.proxy(new Object[]{sIterator, toIterator}, this, changeQuickRedirect, false, 14206, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shared map is not cleared here, so keys left by an earlier call on this presenter
        // are sent again. A second call overwrites imId1 and imId2.
        HashMap<String, Object> map = getmParams();
        map.put("imId1", sIterator);
        map.put("imId2", toIterator);

        request.setJsonBody(true)
                .setParams(map)
                .setUrl(HttpConstants.imConversationUpdateUrl)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14208, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The failure code is logged first, then passed to the view unchanged with
                        // its message.
                        LogUtil.makeLog("code", "code:" + response.code);
                        mvpView.showUpdateResult(response.code, response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14207, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // This callback logs every response; a code other than "200" is
                        // passed to the view as an update result.
                        LogUtil.makeLog("result", "result:" + response);
                        // The literal comes first, so a null code falls into the else branch
                        // instead of throwing.
                        if ("200".equals(response.code)) {
                            mvpView.showMessage(response.message);
                        } else {
                            mvpView.showUpdateResult(response.code, response.message);
                        }
                    }
                }).execute();
    }
}
