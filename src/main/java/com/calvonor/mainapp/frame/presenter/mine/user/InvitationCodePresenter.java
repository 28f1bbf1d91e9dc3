/*
 * Runs two requests in a chain: a GET asks whether the invitation code exists, and only when the
 * answer says it does is a POST sent that names the code's owner as the user's referrer. An
 * unreadable or negative existence answer and a failed check both end in onCodeInvalid, so the
 * view hears of the second step only through onSubmitSuccess or onSubmitFailed. The POST's
 * parameters are built in the shared params map, which the GET does not use.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.login.InviteExistBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Checks that an invitation code exists, then names its owner as the user's referrer.
 */
public class InvitationCodePresenter extends Presenter<InvitationCodeCallback> {

    public InvitationCodePresenter(Context context, InvitationCodeCallback view) {
        super(context, view);
    }

    public void submitInvitationCode(final String invitationCode) {
        new HttpJsonRequest<InviteExistBean>(mContext)
                .setUrl(String.format(HttpConstants.inviteCodeExistUrl, invitationCode))
                .useGet()
                .setBypassCache(true)
                .setResponseClass(InviteExistBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        InviteExistBean bean = ResponseReader.bean(data, InviteExistBean.class);
                        // A bean that cannot be read counts the same as exist being false.
                        if (bean != null && bean.exist) {
                            specifyReferrer(invitationCode);
                        } else {
                            // No server code or message exists for this case, so both are null.
                            mvpView.onCodeInvalid(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onCodeInvalid(code, message);
                    }
                }).execute();
    }

    private void specifyReferrer(String invitationCode) {
        // Cleared here because the map is shared and the GET before it did not fill it.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("invitationCode", invitationCode);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId = UserDataManage.getDeviceId();
        // deviceId is left out rather than sent empty when none is known.
        if (!TextUtils.isEmpty(deviceId)) {
            put("deviceId", deviceId);
        }
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.specifyReferrerUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onSubmitSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onSubmitFailed(code, message);
                    }
                }).execute();
    }
}
