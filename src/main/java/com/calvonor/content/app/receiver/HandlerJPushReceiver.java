/*
 * Handles JPush broadcasts by action. A custom message is re-sent as an in-app local broadcast, an
 * opened notification is reported for statistics and turned into navigation, and every other
 * action is only logged. Opening follows a fallback chain: a URL in the extras is opened as a
 * scheme, otherwise the push is handed to PushProcesser, and if that declines or anything throws,
 * launchApp brings the app forward. launchApp reads the static SplashActivity.splashStarted flag
 * to choose between a fresh launch and a lightweight activity.
 */
package com.calvonor.content.app.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.content.app.business.EmptyActivity;
import com.calvonor.content.app.business.block.MessageBlock;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.repository.bean.PushBean;
import com.calvonor.mainapp.business.publicbusiness.jpush.PushProcesser;
import com.calvonor.mainapp.frame.bean.push.MainAppPushBean;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlerJPushReceiver extends BroadcastReceiver {

    public final String logTag = HandlerJPushReceiver.class.getSimpleName();

    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";
    public static final String EXTRAS_KEY = "extras";
    /**
     * Action of the local broadcast sent by forwardMessage; listeners registered for it find the
     * text under MESSAGE_KEY and optional JSON under EXTRAS_KEY.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.calvonor.content.MESSAGE_RECEIVED_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras there is nothing to read or dispatch, so the broadcast is only logged.
        if (bundle == null) {
            LogUtil.logDebug(logTag, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: null");
            return;
        }

        LogUtil.logDebug(logTag, "[MyReceiver] onReceive - " + intent.getAction() +
                ", extras: " + formatExtras(bundle));

        // Only the MESSAGE_RECEIVED and NOTIFICATION_OPENED branches act; the other branches just
        // log what they read.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.logDebug(logTag, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.logDebug(logTag, "[MyReceiver] 接收到推送下来的自定义消息: " +
                    bundle.getString("cn.jpush.android.MESSAGE"));
            forwardMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.logDebug(logTag, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            LogUtil.logDebug(logTag, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(logTag, "[MyReceiver] 用户点击打开了通知");
            handleNotificationOpened(context, bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtil.logDebug(logTag, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
                    + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // The connection flag is read from the intent itself and defaults to false when
            // absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtil.logDebug(logTag, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtil.logDebug(logTag, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Reports the tap for statistics, then decides where to navigate from the extras JSON, falling
     * back to launchApp at each dead end.
     */
    private void handleNotificationOpened(Context context, Bundle bundle) {
        try {

            String extras = bundle.getString("cn.jpush.android.EXTRA");
            LogUtil.logDebug("PushReceiver", "=============== push extra:" + extras);
            BuryingPointUtils buryingPoint = BuryingPointUtils.create(OpenClickActivity.class, 9914);

            // The raw extras go to MessageBlock before any check, so it receives them even when
            // they are empty or later fail to parse.
            MessageBlock.getInstance().handlePushNotification(extras);

            // With no extras there is no target, so the app is brought forward and a channel-only
            // statistic is sent.
            if (TextUtils.isEmpty(extras)) {
                launchApp(context);
                buryingPoint.setChannel("极光通道").report();
                return;
            }
            PushBean pushBean = JsonUtil.fromJsonString(extras, PushBean.class);
            // The push id and URL are added to the statistic only when a push id is present;
            // either way the report is sent before any navigation.
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getPushId())) {
                buryingPoint.setChannel("极光通道").setPushId(pushBean.getPushId()).setUrl(pushBean.getUrl()).report();
            } else {
                buryingPoint.setChannel("极光通道").report();
            }
            // A non-empty URL is opened directly; otherwise the same extras are parsed again as
            // MainAppPushBean and given to PushProcesser, and a false return means nothing handled
            // it.
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getUrl())) {
                CommonJumpUtil.openScheme(pushBean.getUrl());
            } else if (!PushProcesser.dispatchPush(context, JsonUtil.fromJsonString(extras, MainAppPushBean.class))) {
                launchApp(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //启动Launch页
            launchApp(context);
        }
    }


    // 通过本地广播转发自定义消息
    private void forwardMessage(Context context, Bundle bundle) {

        // The message text is always attached, even when it is null.
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Intent msgIntent = new Intent(MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(MESSAGE_KEY, message);
        // Extras are attached only when they parse as a JSON object with at least one key; blank,
        // malformed or {} extras leave EXTRAS_KEY out.
        if (!JPushUtil.isBlank(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (extraJson.length() > 0) {
                    msgIntent.putExtra(EXTRAS_KEY, extras);
                }
            } catch (JSONException e) {

            }

        }
        // LocalBroadcastManager keeps the broadcast inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }


    private void launchApp(Context context) {
        Intent launchIntent = new Intent();
        boolean splashStarted = SplashActivity.splashStarted;
        LogUtil.logDebug(logTag, "app是否在后台运行：" + splashStarted);
        // When the splash has not started, the splash component is named explicitly and the task
        // is cleared, so the app starts over from its splash screen.
        if (!splashStarted) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(context.getPackageName(), "com.calvonor.content.app.business.launch.SplashActivity");
            launchIntent.setComponent(cn);
        } else {
            // Otherwise only NEW_TASK is set, which Android requires when an activity is started
            // from a non-activity context such as this receiver's.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setClass(context, EmptyActivity.class);
        }
        context.startActivity(launchIntent);

    }

    /**
     * Builds a log string with one line per bundle key, reading the two known non-string keys with
     * typed getters because Bundle.getString returns null for a value of another type.
     */
    private String formatExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(logTag, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:").append(key).append(", value: [").
                                append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    Log.e(logTag, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
