/*
 * Stand-in for JPush's Huawei push plugin (not served here): the service Huawei push delivers
 * messages and tokens to. No push cloud is here, so nothing is delivered; the default handlers do
 * nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
