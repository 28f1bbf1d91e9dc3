/*
 * Collects the screen size in density-independent units, the device id, the SDK version, a fixed
 * type and, when a GPS city is cached, a location pair. It posts these as a JSON body to the
 * device-info upload endpoint. The reply's data is parsed again as a JSON object. When its code is
 * "200", a non-empty dataMap string is saved under "channel_mapping_mall", and the
 * OPEN_UPLOAD_DEVICE_INFO preference is set to true. Failures and parse errors are never passed to
 * the view.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.BaseApplication;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.ILaunchDeviceInfo;

import org.json.JSONObject;

public class LaunchDeviceInfoPresenter extends Presenter<ILaunchDeviceInfo> {
    public LaunchDeviceInfoPresenter(Context context, ILaunchDeviceInfo iView) {
        super(context, iView);
        httpRequest = new HttpJsonRequest(context);
    }
    public HttpJsonRequest httpRequest;

    public void uploadDeviceInfo() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics gives the full physical display size, without subtracting system
        // decorations.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        // Pixels are divided by the density and any fractional quotient is rounded up; 1080 pixels
        // at a density of 3.0 gives 360.
        put("width", (int) Math.ceil(displayMetrics.widthPixels / DeviceInfo.DENSITY));
        put("height", (int) Math.ceil(displayMetrics.heightPixels / DeviceInfo.DENSITY));
        put("deviceId", UserDataManage.getDeviceId());
        put("version", DeviceUtil.getSdkVersion());
        put("type", "android");
        SystemRegionBean regionBean = UserDataManager.getCityFromGps();
        if (regionBean != null) {
            // Longitude comes first, joined by a semicolon, so longitude 121.5 and latitude 31.2
            // give "121.5;31.2". The key is left out entirely when no city is cached.
            put("location", regionBean.getLongitude()+";"+regionBean.getLatitude());
        }
        httpRequest.setJsonBody(true)
                .setUrl(HttpConstants.uploadDeviceInfoUrl)
                .usePost()
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Without data nothing is stored, so the upload flag stays unset.
                        if (response.data == null) {
                            return;
                        }
                        // The data's text is read as a JSON object that carries its own code and
                        // dataMap fields.
                        String result = response.data.toString();
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject obj = new JSONObject(result);
                                String code = obj.optString("code");
                                if ("200".equals(code)) {
                                    String dataMap = obj.optString("dataMap");
                                    // An empty string or an empty "{}" object is skipped, so a
                                    // mapping saved earlier is kept.
                                    if (!TextUtils.isEmpty(dataMap) && !"{}".equals(dataMap)) {
                                        PreferencesUtils.putString(mContext, "channel_mapping_mall", dataMap);
                                    }
                                    // The flag is set on any "200" reply, even when no mapping was
                                    // saved.
                                    PreferencesUtils.putBoolean(mContext, PreferencesUtils.OPEN_UPLOAD_DEVICE_INFO, true);
                                }
                            } catch (Exception e) {
                                // Malformed JSON is only logged, and neither preference is
                                // written.
                                e.printStackTrace();
                            }
                        }
                    }

                    // A failed upload is ignored and leaves the flag unset.
                    @Override
                    public void onFailure(ResponseData response) {

                    }
                })
                .execute();
    }
}
