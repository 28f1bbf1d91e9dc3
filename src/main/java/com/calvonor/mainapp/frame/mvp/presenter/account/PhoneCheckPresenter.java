/*
 * Posts a phone number, with app and device identity fields, to ask whether it is already
 * registered, and maps the answer onto three view calls. The code is compared with "46004" before
 * the general success check, so the not-registered answer is handled on its own whatever
 * checkSuccess makes of it. A success opens the bind dialog; any other answer, or no answer, is a
 * bind failure.
 */
package com.calvonor.mainapp.frame.mvp.presenter.account;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.mainapp.frame.mvp.presenter.account.view.PhoneCheckView;

/**
 * Checks whether a phone number is already registered (isMobileExistsUrl): "200" it is, "46004"
 * it is not.
 */
public class PhoneCheckPresenter extends Presenter<PhoneCheckView> {
    /**
     * Package-private, so other classes in this package can compare against the same code.
     */
    static final String CODE_MOBILE_UNREGISTERED = "46004";

    public PhoneCheckPresenter(Context context, PhoneCheckView view) {
        super(context, view);
    }

    public void checkPhone(String phone) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        put("mobile", phone);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.isMobileExistsUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // This test must stay ahead of checkSuccess. This answer is the normal
                        // outcome for a new number and goes to onPhoneCheckFailed with its code
                        // and message.
                        if (CODE_MOBILE_UNREGISTERED.equals(data.code)) {
                            mvpView.onPhoneCheckFailed(data.code, data.message);
                        } else if (checkSuccess(data)) {
                            // The number is already registered; only the code, such as "200", is
                            // passed on.
                            mvpView.showBindDialog(data.code);
                        } else {
                            mvpView.onBindFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // No code is passed, which tells the view the server was not reached; data
                        // itself may be null.
                        mvpView.onBindFailed(null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
