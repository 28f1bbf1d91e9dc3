/*
 * Receives JPush broadcasts and branches on the intent action. A registration ID, notification
 * arrival, rich-push callback or connection change is only logged. A custom message posts
 * RECEIVE_PUSH on the EventBus. An opened notification has its extra JSON parsed into a PushBean
 * and passed to PushHelper, falls back to the launch activity when that yields nothing, and is
 * then reported back to JPush.
 */
package com.calvonor.mainapp.business.publicbusiness.jpush;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.frame.bean.push.PushBean;
import com.calvonor.middlelib.frame.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    private static final String CLAZZ_KEY = "clazz";
    private static final String BUNDLE_KEY = "bundle";

    public static final String FLAG = "flag";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtils.debug(TAG, "=============[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.debug(TAG, "[JPushReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.debug(TAG, "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            postPushReceivedEvent(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.debug(TAG, "[JPushReceiver] 接收到推送下来的通知" + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.debug(TAG, "[JPushReceiver] 用户点击打开了通知");
            // handleOpenedNotification catches its own errors, so this mainly guards the open
            // report and any throw from the fallback launch inside it.
            try {
                handleOpenedNotification(context, bundle);
                JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            LogUtils.debug(TAG, "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Reads false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            LogUtils.debug(TAG, "[JPushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtils.debug(TAG, "[JPushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String formatExtras(Bundle extras) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with a getter of its stored type: the notification ID as an int, the
        // connection state as a boolean, and all other keys as strings.
        for (String key : extras.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + extras.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + extras.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + extras.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * The context and bundle are not used, so subscribers get only the enum constant and no
     * message content.
     */
    private void postPushReceivedEvent(Context context, Bundle bundle) {
        EventBus.getDefault().post(JPushEvents.RECEIVE_PUSH);
    }


    /**
     * 处理用户点击的推送，并跳转；无法处理时打开启动页
     */
    public void handleOpenedNotification(final Context context, final Bundle bundle) {
        try {
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            LogUtils.debug("PushReceiver", "=============== push extra:" + extra);
            // A notification with no extra JSON has nothing to route, so the launch page opens.
            if(extra == null){
                launchMainActivity(context);
                return;
            }
            // Malformed JSON throws here and reaches the catch, which also opens the launch page.
            PushBean pushBean = JsonParser.fromJson(extra,PushBean.class);
            boolean result = PushHelper.handlePush(context,pushBean);
            // false means PushHelper did not handle this PushBean.
            if(!result){
                launchMainActivity(context);
                return;
            }

        }catch (Exception e){
            e.printStackTrace();
            launchMainActivity(context);//异常状态也跳转到启动页
        }
    }

    // 打开启动页
    public void launchMainActivity(Context context) {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK is required to start an activity from a receiver's context. Combined with
        // CLEAR_TASK, it clears the existing task so the launch activity becomes its root.
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        // An explicit component, named by class string within this app's own package, so only that
        // activity can receive the intent.
        launch.setComponent(new ComponentName(context.getPackageName(),
                "com.calvonor.mainapp.business.LaunchActivity"));
        context.startActivity(launch);
    }
}
