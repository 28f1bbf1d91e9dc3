/*
 * Signs the user out by posting the app id, the app version and the device id to the sign-out URL.
 * A reply counts as success only when the response is successful and the text of data.data is a
 * JSON object whose "code" reads as "200". In that case onLoginOutResult receives the response's
 * code and message. Network failures, other codes and parse errors all go to onLoginOutError,
 * which receives only the message.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.ILoginOutView;

import org.json.JSONObject;

public class LoginOutPresenter extends Presenter<ILoginOutView> {
    public HttpRequest request;

    public LoginOutPresenter(Context context, ILoginOutView view) {
        super(context, view);
        request = new HttpJsonRequest<>(context);
    }

    public void logOut() {
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onLoginOutError(data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                boolean succeed = false;
                // Any exception, including from a null data.data or text that is not JSON, is
                // printed and leaves succeed false, so it ends in onLoginOutError.
                try {
                    if (data.success) {
                        JSONObject object = new JSONObject(data.data.toString());
                        // getString returns the value as text, so both "200" and a number 200
                        // pass. For example, {"code":"401"} or a reply with no "code" key leaves
                        // succeed false.
                        if (object.has("code") && object.getString("code").equals("200")) {
                            succeed = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (succeed) {
                    mvpView.onLoginOutResult(data.code, data.message);
                } else {
                    mvpView.onLoginOutError(data.message);
                }
            }
        };
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        // deviceId is added with no emptiness check, unlike the presenters that skip an empty one.
        put("deviceId", UserDataManage.getDeviceId());
        request.setParams(mParams)
                .setUrl(HttpConstants.signoutUrl)
                .usePost()
                .setCallback(callback)
                .execute();
    }
}
