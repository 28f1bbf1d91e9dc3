package com.calvonor.content.app.receiver;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvonor.content.app.util.ThreadUtils;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.hyphenate.chat.EMClient;
import com.mmall.jz.xf.utils.LogUtil;
import com.ralbetra.im.ImModule;

/**
 * Asks Huawei push for this device's token and hands it to the IM module and its server, so chat
 * messages can be pushed while the app is closed.
 */
public class HMSPushHelper {

    public static final String TAG = "HMSPushHelper";
    private static final String META_APP_ID = "com.huawei.hms.client.appid";

    private static volatile HMSPushHelper instance;

    private HMSPushHelper() {
    }

    public static HMSPushHelper getInstance() {
        if (instance == null) {
            synchronized (HMSPushHelper.class) {
                if (instance == null) {
                    instance = new HMSPushHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The token request blocks, so it runs off the main thread.
     */
    public void requestToken(final Context context) {
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        ThreadUtils.execute(() -> {
            try {
                String token = HmsInstanceId.getInstance(appContext).getToken(readAppId(appContext), "HCM");
                LogUtil.logDebug(TAG, "HMS token: " + token);
                if (!TextUtils.isEmpty(token)) {
                    ImModule.setPushToken(token);
                    EMClient.getInstance().sendHMSPushTokenToServer(token);
                }
            } catch (ApiException e) {
                LogUtil.logDebug(TAG, "HMS token failed: " + e.getStatusCode() + " " + e.getMessage());
            }
        });
    }

    /**
     * The HMS app id from the manifest meta-data ("appid=..." or the bare id); "" when absent.
     */
    private static String readAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(META_APP_ID);
            if (value == null) {
                return "";
            }
            String appId = String.valueOf(value);
            return appId.startsWith("appid=") ? appId.substring("appid=".length()) : appId;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
