/*
 * Builds one POST of the home information form in which a single field carries a value, and
 * reports the result to a FieldUpdateCallback. On success the view gets back the key and value it
 * sent, a refusal passes code and message, and a failed request gives only onSubmitFailed with no
 * details.
 */
package com.calvonor.mainapp.frame.presenter.mine.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

/**
 * Saves one field (visitDate, cityCode, houseType or budget) of the owner's home information; the
 * other fields are sent empty, which leaves them as they are.
 */
public class JiaInfoPresenter extends Presenter<FieldUpdateCallback> {

    public JiaInfoPresenter(Context context, FieldUpdateCallback view) {
        super(context, view);
    }

    public void updateJiaInfo(final String key, final String value) {
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId = UserDataManage.getDeviceId();
        // A missing device id leaves the parameter out instead of sending it empty.
        if (!TextUtils.isEmpty(deviceId)) {
            put("deviceId", deviceId);
        }
        // All four fields are put first so that put(key, value) after them overwrites one.
        // Example: key "budget", value "30" sends budget=30 with the other three empty; a key that
        // is none of the four is added beside them.
        put("visitDate", "");
        put("cityCode", "");
        put("houseType", "");
        put("budget", "");
        put(key, value);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.editUserInfoUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (isSuccess(data)) {
                            mvpView.onFieldUpdated(key, value);
                        } else {
                            mvpView.onSaveFailed(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onSubmitFailed();
                    }
                }).execute();
    }
}
