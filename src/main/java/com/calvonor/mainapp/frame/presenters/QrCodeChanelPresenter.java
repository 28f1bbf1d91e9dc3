/*
 * Sends a channel id to the code download endpoint as a POST, together with the platform, the
 * device id and, when a GPS city is known, its location, and shows a toast saying whether the
 * server confirmed it.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import org.json.JSONObject;

public class QrCodeChanelPresenter extends Presenter {
    public QrCodeChanelPresenter(Context context, Object mvpView) {
        super(context, mvpView);
    }

    /**
     * Description: 标识渠道
     */
    public void identifyChannel(String channelId) {
        put("platform", "android");
        put("chanelId", channelId);
        put("deviceId", UserDataManage.getDeviceId());
        SystemRegionBean systemRegionBean = UserDataManager.getCityFromGps();
        // Location is added only when getCityFromGps returns a region, as longitude then latitude
        // separated by a semicolon, e.g. "120.1;30.2".
        if (systemRegionBean != null)
            put("location", systemRegionBean.getLongitude() + ";" + systemRegionBean.getLatitude());
        new HttpJsonRequest(mContext).setShowLoading(true)
                .setUrl(HttpConstants.codeDownloadUrl)
                .setParams(mParams)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        ToastUtil.makeToast(mContext, "身份确认失败，请重试");
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Only a JSON body whose code string equals "200" counts as success; any
                        // other code or a parse exception falls through to the same failure toast
                        // shown when the request itself fails.
                        try {
                            JSONObject jsonObject = new JSONObject(data.data.toString());
                            String code = jsonObject.getString("code");
                            // The return keeps the failure toast below from following the success
                            // toast.
                            if ("200".equals(code)) {
                                ToastUtil.makeToast(mContext, "身份确认成功");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.makeToast(mContext, "身份确认失败，请重试");
                    }
                }).execute();
    }
}
