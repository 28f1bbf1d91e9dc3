/*
 * Posts a phone number with app and device details and sorts the reply into three view calls. Both
 * known codes count only when the reply's success flag is also set; any other code, a cleared
 * flag, a null reply or a failed request all end in onPhoneCheckFail with whatever code and
 * message there are.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.user.view.PhoneCheckView;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Checks whether a phone number already has an account: code "200" means it has, "46004" that it
 * is free.
 */
public class PhoneCheckPresenter extends Presenter<PhoneCheckView> {
    /**
     * Compared as a string against data.code; package-private, so code in this package can read
     * the same value.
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
                        String code = data != null ? data.code : null;
                        // The success flag and code are read directly. Example: success=true with
                        // code "46004" fails this test and goes to onPhoneCheckSuccess, while
                        // success=false with "200" falls through to onPhoneCheckFail.
                        if (data != null && data.success && "200".equals(code)) {
                            mvpView.onPhoneExists(code);
                        } else if (data != null && data.success && CODE_MOBILE_UNREGISTERED.equals(code)) {
                            mvpView.onPhoneCheckSuccess(code, data.message);
                        } else {
                            mvpView.onPhoneCheckFail(code, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A failed request reports its own code and message, or nulls when no
                        // reply was read.
                        mvpView.onPhoneCheckFail(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
