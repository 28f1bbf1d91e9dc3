/*
 * Checks an invitation code with the server and submits it only if the code exists.
 * checkInvitationCodeExist sends a GET request with the code formatted into the URL. Its success
 * handler reads an InviteExistBean and calls submitInvitationCode when the reply code is "200" and
 * exist is true, so the check always runs before the submit. submitInvitationCode posts the code
 * with the app id, the app version and, when there is one, the device id. It then parses the raw
 * reply text as JSON itself. Both requests share one request object and report to the view through
 * IAddInvitationCode.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.login.InviteExistBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import org.json.JSONObject;

public class AddInvitationCodePresenter extends Presenter<IAddInvitationCode> {
    /**
     * Built once in the constructor and shared by the existence check and the submit request.
     */
    public HttpRequest request;
    public AddInvitationCodePresenter(Context mContext, IAddInvitationCode mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest<>(mContext);
    }

    public void checkInvitationCodeExist(final String code) {
        // In this presenter the server reply is evaluated in onSuccess, and onFailure always
        // reports a check failure to the view.
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onCheckInvitationCodeFailure(data.code,data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                data.success = true;
                boolean isExist = false;
                // isExist becomes true only when the reply code is "200" and the bean is non-null
                // with exist set. For example, code "200" with exist false goes to
                // onCheckInvitationCodeFailure with that code and message.
                if ("200".equals(data.code)) {
                    InviteExistBean bean = (InviteExistBean) data.data;
                    if (bean != null && bean.exist) {
                        isExist = true;
                    }
                }
                if (isExist) {
                    // The check passed, so the same code goes straight into the submit request,
                    // and this step sends no callback of its own to the view.
                    submitInvitationCode(code);
                } else {
                    mvpView.onCheckInvitationCodeFailure(data.code,data.message);
                }
            }
        };
        // The code reaches the server only through a format placeholder in inviteCodeExistUrl,
        // filled by String.format.
        request.setUrl(String.format(HttpConstants.inviteCodeExistUrl, code))
                .setResponseClass(InviteExistBean.class)
                .useGet()
                .setCallback(callback)
                .execute();
    }

    /**
     * 提交邀请码
     *
     * @param invitationCode
     */
    public void submitInvitationCode(final String invitationCode) {
        // onFailure always reports a submit failure; the reply is evaluated in onSuccess.
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onAddInvitationCodeFailure(data.code,data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                data.success = true;
                boolean isSuccess = false;
                // isSuccess stays false unless data.data is non-null and its non-empty text parses
                // as a JSON object whose "code" reads as "200". For example, {"code":"500"} or
                // text that is not JSON, whose exception is printed, both lead to
                // onAddInvitationCodeFailure.
                try {
                    Object object = data.data;
                    if (object != null) {
                        String datastr = data.data.toString();
                        if (!TextUtils.isEmpty(datastr)) {
                            JSONObject jsonObject = new JSONObject(data.data.toString());
                            String code = jsonObject.optString("code");
                            if ("200".equals(code)) {
                                isSuccess = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    mvpView.onAddInvitationCodeSuccess();
                } else {
                    mvpView.onAddInvitationCodeFailure(data.code,data.message);
                }
            }
        };
        // Clears parameters left over from an earlier request on this presenter before adding this
        // request's keys.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("invitationCode", invitationCode);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId= UserDataManage.getDeviceId();
        // deviceId is sent only when non-empty, so the request can reach the server without it.
        if (!TextUtils.isEmpty(deviceId)) {
            put("deviceId", deviceId);
        }
        // No response class is set here, and onSuccess reads data.data's text as JSON instead of
        // casting it to a bean.
        request.setUrl(HttpConstants.specifyReferrerUrl)
                .setParams(mParams)
                .setResponseClass(null)
                .usePost()
                .setCallback(callback)
                .execute();
    }
}
