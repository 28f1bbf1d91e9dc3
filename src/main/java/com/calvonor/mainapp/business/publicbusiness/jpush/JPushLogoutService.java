/*
 * Runs as a short-lived service that sets the JPush alias to "logout" and then stops itself.
 * onCreate builds a Handler and queues the first alias message, which calls setAlias with the
 * shared callback. A result code of 6002 while the network is available schedules the same message
 * again after one minute. Any other code, or 6002 while offline, stops the service. onDestroy
 * clears the queue and nulls the handler, and the callback checks for that null before it posts a
 * retry.
 */
package com.calvonor.mainapp.business.publicbusiness.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;

import java.util.Set;

/**
 * 退出登录时把极光别名设置为 "logout"，完成后结束服务
 */
public class JPushLogoutService extends Service {
    /**
     * Created in onCreate and set to null in onDestroy, so a late alias callback cannot queue a
     * retry on a destroyed service.
     */
    private Handler handler;

    private final int SET_ALIAS_WHAT = 1001;

    /**
     * 1000 * 60 = 60000 ms, the delay before a retry after result code 6002.
     */
    private final int RETRY_DELAY_MS = 1000 * 60;

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            LogUtils.debugFormat("code----->" + code + "    alias-------->" + alias);
            // Only 6002 can lead to a retry; 0 and every other code end the service at once.
            switch (code) {
                case 6002:
                    // 有网络时延时一分钟重试
                    if (NetworkUtils.isNetworkAvailable(JPushLogoutService.this) && handler != null) {
                        handler.sendEmptyMessageDelayed(SET_ALIAS_WHAT,RETRY_DELAY_MS);
                    } else {
                        stopSelf();
                    }
                    break;
                case 0:
                default:
                    stopSelf();
                    break;
            }

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // A Handler built without a Looper uses the looper of the current thread, which is the
        // main thread in onCreate, so setAlias is called from there.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case SET_ALIAS_WHAT:
                        JPushInterface.setAlias(getApplicationContext(),"logout",aliasCallback);
                        break;
                }
            }
        };

        sendSetAliasMessage();
    }

    private void sendSetAliasMessage(){
        handler.sendEmptyMessage(SET_ALIAS_WHAT);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler != null){
            // Passing null drops every pending message, including a queued one-minute retry, so
            // setAlias is not called after the service has stopped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }



}
