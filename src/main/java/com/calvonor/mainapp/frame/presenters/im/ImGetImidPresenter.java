/*
 * Fetches the IM id for a user with a GET request and hands the parsed GetImidBean to an
 * IGetImidView. fetchImid puts openId and userType into the shared parameter map and sends it with
 * the request object made in the constructor. A "200" reply delivers the bean, while any other
 * reply and any failure send only the message to showError.
 */
package com.calvonor.mainapp.frame.presenters.im;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.publicdata.chat.bean.GetImidBean;
import com.calvonor.library.publicdata.chat.mvp.view.IGetImidView;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class ImGetImidPresenter extends Presenter<IGetImidView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared as HttpRequest but built as HttpJsonRequest; created once and reused by every
     * fetchImid call.
     */
    public final HttpRequest request;

    public ImGetImidPresenter(Context context, IGetImidView view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

    /**
     * 获取imId
     *
     * @param openId
     * @param userType
     * @param umUserId
     */
    public void fetchImid(String openId, String userType, boolean umUserId) {
        // PatchProxy receives the boolean as byte 1 for true or 0 for false; when it reports the
        // call as supported, nothing below runs.
        if (PatchProxy.proxy(new Object[]{openId, userType, umUserId ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 14209, new Class[]{String.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shared map keeps keys from earlier calls; these two overwrite any previous openId
        // and userType.
        put("openId", openId);
        put("userType", userType);
        request.setParams(mParams)
                .setUrl(HttpConstants.imIdUrl)
                .setResponseClass(GetImidBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14211, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.showError(response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14210, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // equals is called on response.code itself, so this branch requires a
                        // non-null code.
                        if (response.code.equals("200")) {
                            // The cast matches the class given to setResponseClass above.
                            GetImidBean bean = (GetImidBean) response.data;
                            mvpView.showImidBean(bean);
                        } else {
                            mvpView.showError(response.message);
                        }
                    }
                }).execute();
    }
}
