/*
 * Stand-in for the JPush SDK (not served here): the service the push SDK runs in. No push cloud is
 * here; it binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
