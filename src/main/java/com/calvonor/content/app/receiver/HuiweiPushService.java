/*
 * Receives Huawei push callbacks through JPush's Huawei plugin service, letting the base class
 * handle each one first, then logging the message data and passing every new token to
 * ImModule.setPushToken.
 */
package com.calvonor.content.app.receiver;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.ralbetra.im.ImModule;
import com.huawei.hms.push.RemoteMessage;
import com.mmall.jz.xf.utils.LogUtil;

public class HuiweiPushService extends PluginHuaweiPlatformsService {

    public static final String TAG = HuiweiPushService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtil.logDebug(TAG, "remoteMessage:" + remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        ImModule.setPushToken(token);
        LogUtil.logDebug(TAG, "onNewToken:" + token);
    }
}
