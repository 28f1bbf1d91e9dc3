/*
 * Handles a tap on a push notification. It reads the message payload from the launching intent,
 * takes the message id, platform code and extras from its JSON, and then records a click statistic
 * and opens the target page or brings up the app. Last, it tells the push SDK that the
 * notification was opened. All of this runs inside onCreate, and the activity finishes right away,
 * so it never shows a screen of its own.
 */
package com.calvonor.content.app.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.mmall.jz.app.framework.activity.BaseActivity;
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

import org.json.JSONObject;

/**
 * @desc 点击通知界面
 */
public class OpenClickActivity extends BaseActivity {
    public static final String TAG = "OpenClickActivity";

    /**
     * Keys read from the payload JSON. Missing keys give empty strings, or 0 for rom_type, because
     * the opt getters are used.
     */
    public static final String KEY_MSG_ID = "msg_id";
    public static final String KEY_ROM_TYPE = "rom_type";
    public static final String KEY_N_TITLE = "n_title";
    public static final String KEY_N_CONTENT = "n_content";
    public static final String KEY_N_EXTRAS = "n_extras";

    public TextView titleView;

    /**
     * 处理点击通知
     */
    private void handleNotificationClick() {
        LogUtil.logDebug(TAG, "用户点击打开了通知");
        // The data URI is preferred. The "JMessageExtra" extra is read only when the URI is absent
        // or its text is empty.
        String extrasString = null;
        if (getIntent().getData() != null) {
            extrasString = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(extrasString) && getIntent().getExtras() != null) {
            extrasString = getIntent().getExtras().getString("JMessageExtra");
        }

        LogUtil.logWarn("msg content is " + extrasString);
        // With no payload the method returns without reporting or launching anything, and onCreate
        // then just finishes the activity.
        if (TextUtils.isEmpty(extrasString)) {
            return;
        }
        try {
            JSONObject extrasJson = new JSONObject(extrasString);
            String msgId = extrasJson.optString(OpenClickActivity.KEY_MSG_ID);
            // The platform code is narrowed to a byte. A missing rom_type gives 0, which
            // getPlatformName maps to "jpush".
            byte platform = (byte) extrasJson.optInt(OpenClickActivity.KEY_ROM_TYPE);
            String title = extrasJson.optString(OpenClickActivity.KEY_N_TITLE);
            String content = extrasJson.optString(OpenClickActivity.KEY_N_CONTENT);
            String extras = extrasJson.optString(OpenClickActivity.KEY_N_EXTRAS);
            StringBuilder jsonBuilder = new StringBuilder();
            jsonBuilder.append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(getPlatformName(platform));
            LogUtil.logDebug(TAG, extrasJson.toString());
            // handlePushExtra runs before the open report. If it throws, reportNotificationOpened
            // is skipped and the catch below starts the app instead.
            handlePushExtra(this, extras, platform);
            JPushInterface.reportNotificationOpened(this, msgId, platform);
        } catch (Exception e) {
            LogUtil.logWarn("parse notification error");
            launchApp(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotificationClick();//处理点击通知的逻辑
        // Finishing right after handling means the activity only ever acts as a trampoline.
        finish();
    }

    /**
     * Maps the ROM code to a label for statistics. Codes 7, 0 and any other unlisted value keep
     * the "jpush" default; for example, 8 gives "fcm".
     */
    private String getPlatformName(byte platform) {
        String name = "jpush";
        switch (platform) {
            case 1://小米
                name = "xiaomi";
                break;
            case 2://华为
                name = "huawei";
                break;
            case 3://魅族
                name = "meizu";
                break;
            case 4://OPPO
                name = "oppo";
                break;
            case 5://VIVO
                name = "vivo";
                break;
            case 6://华硕
                name = "asus";
                break;
            case 8://google
                name = "fcm";
                break;
        }
        return name;
    }

    /**
     * 唤起app
     *
     * @param context
     */
    private void launchApp(Context context) {
        Intent intent = new Intent();
        boolean isAppRunning = false;
        // SplashActivity.splashStarted is the only signal used to decide whether the app is
        // already running.
        isAppRunning = SplashActivity.splashStarted;
        LogUtil.logDebug("OpenClickActivity", "app是否在后台运行：" + isAppRunning);
        // If the app is not running, the splash screen is started by its component name in a
        // fresh, cleared task. Otherwise EmptyActivity is started with no flags, on top of the
        // existing task.
        if (!isAppRunning) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.calvonor.content.app.business.launch.SplashActivity"));
        } else {
            intent.setClass(context, EmptyActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * 处理push消息内容，包括埋点和点击跳转
     */
    private void handlePushExtra(Context context, String content, byte platfornType) {
        LogUtil.logDebug("PushReceiver", "=============== push extra:" + content);
        // Builds the statistic for event 9914. Each path below calls report() exactly once, and
        // every path sets the platform label.
        BuryingPointUtils builder = BuryingPointUtils.create(OpenClickActivity.class, 9914);
        // MessageBlock gets the extras whenever the intent carries a bundle, even when the payload
        // itself came from the data URI.
        if (getIntent().getExtras() != null) {
            MessageBlock.getInstance().handlePushNotification(content);
        }
        // Empty extras cannot name a target page, so only the platform is reported and the app is
        // launched.
        if (TextUtils.isEmpty(content)) {
            builder
                    .setPlatform(getPlatformName(platfornType))
                    .report();

            launchApp(context);
            return;
        }

        PushBean bean = JsonUtil.fromJsonString(content, PushBean.class);
        if (null != bean) {
            builder.setPlatform(getPlatformName(platfornType))
                    .setUrl(bean.getUrl())
                    .setPushId(bean.getPushId())
                    .report();
        } else {
            builder.setPlatform(getPlatformName(platfornType))
                    .report();
        }

        // A non-empty URL is opened as a scheme. Otherwise the same text is parsed again as
        // MainAppPushBean for PushProcesser, and the app is launched only when that dispatch
        // returns false.
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            CommonJumpUtil.openScheme(bean.getUrl());
        } else {
            MainAppPushBean mainAppPushBean = JsonUtil.fromJsonString(content, MainAppPushBean.class);
            boolean dispatchSuccpetss = PushProcesser.dispatchPush(context, mainAppPushBean);
            if (!dispatchSuccpetss) {//解析不到跳转页面，拉起app
                LogUtil.logDebug(TAG, "解析不到跳转页面，拉起app" + content);
                launchApp(context);
            }
        }
    }
}
