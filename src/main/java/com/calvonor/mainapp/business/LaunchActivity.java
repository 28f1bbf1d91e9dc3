/*
 * Runs the splash screen and decides when and where the app goes after a cold start. When the
 * activity is not the task root, it forwards to WebLaunchActivity and finishes, leaving
 * launchReady false so every later setup step returns early. Otherwise it starts the ad and config
 * fetches, and one Handler sequences the exit: a 3-second fallback, an ad shown no earlier than
 * one second after start and revealed by fading the splash, then a skip countdown, all ending in
 * goToNextPage. goToNextPage clears launchReady and the handler, so late ad, download or timer
 * callbacks do nothing, and then routes by deep-link query or opens MainActivity.
 */
package com.calvonor.mainapp.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.mlink.MLinkCallback;

import com.baidu.mobstat.StatService;
import com.ralbetra.lib.SoManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fm.openinstall.model.AppData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.publicbusiness.jpush.JPushLogoutService;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.business.webview.WebLaunchActivity;
import com.calvonor.mainapp.frame.bean.LaunchAdBean;
import com.calvonor.mainapp.frame.bean.LaunchConfigBean;
import com.calvonor.mainapp.frame.block.LinkRouter;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.AdManager;
import com.calvonor.mainapp.frame.presenter.ChannelReporter;
import com.calvonor.mainapp.frame.presenter.ConfigManager;
import com.calvonor.mainapp.frame.presenter.callback.ActivationListener;
import com.calvonor.mainapp.frame.presenter.callback.AdListener;
import com.calvonor.mainapp.frame.task.LaunchTask;
import com.calvonor.mainapp.frame.utils.ImagePipelineUtil;
import com.calvonor.mainapp.frame.utils.MD5;
import com.calvonor.middlelib.frame.application.AppConfig;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.StatConstants.StatKeys;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 */
@NBSInstrumented
public class LaunchActivity extends BaseActivity implements com.fm.openinstall.d.a_2, com.fm.openinstall.d.b_2, AdListener, ActivationListener{

    /**
     * Preference key for the last version code seen by trackActivation; a missing value reads as 0
     * and counts as a first activation.
     */
    private final static String VERSION_CODE_KEY = "version_code";
    private static final int INIT_FLAG = 1;
    public static final String SOURCE_PARAM = "source";
    public static final String HTML_VALUE = "html";

    public static final int MSG_LAUNCH_WAIT = 2;
    public static final int MSG_AD_SHOW = 3;
    public static final int MSG_AD_TIMEOUT = 4;
    public static final int MSG_COUNTDOWN = 5;

    long startTime;
    /**
     * 启动流程是否仍在进行
     */
    boolean launchReady;

    SimpleDraweeView adImage;

    RelativeLayout launchLayout;
    TextView skipText;
    RelativeLayout splashLayout;

    private final int requestCodeHtml = 2;
    /**
     * Preference key for the time the ad was last shown; initData uses it to fetch a new ad at
     * most once every three hours.
     */
    private final String AD_SHOW_TIME_KEY = "advshowtime";


    /**
     * Fallback delay posted in onPostCreate as MSG_LAUNCH_WAIT, and also the starting value of the
     * skip countdown.
     */
    private final long AD_WAIT_MS = 3000;
    private final long TICK_MS = 1000;
    /**
     * Remaining countdown time, lowered by TICK_MS on each MSG_COUNTDOWN; it is never reset, so
     * the countdown runs once per instance.
     */
    public long skipCountdownMs = AD_WAIT_MS;

    ConfigManager configManager;
    AdManager adManager;
    /**
     * Set when the ad is tapped; it stops the end of the fade-out from starting the countdown
     * while the ad page is open.
     */
    boolean adClicked;
    /**
     * Deep link captured by the MLink callbacks; goToNextPage uses it when the intent data carries
     * no HXTargetPage.
     */
    private Uri mlinkUri;

    /**
     * All timing runs through this main-thread handler; onDestroy sets it to null, which is why
     * each post checks it first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AD_SHOW:
                    // 广告图片显示3秒
                    AlphaAnimation animation = new AlphaAnimation(1.0f, 0);
                    // Fades splashLayout from opaque to clear over 500 ms, uncovering the ad image
                    // beneath it.
                    animation.setDuration(500);
                    Animation.AnimationListener listener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            splashLayout.setVisibility(View.GONE);
                            // The countdown starts only after the fade ends; if the ad was tapped
                            // meanwhile, the click handler has already cleared messages and
                            // navigation waits for onActivityResult.
                            if (!adClicked && handler != null) handler.sendEmptyMessage(MSG_COUNTDOWN);
                        }
                    };
                    animation.setAnimationListener(listener);
                    splashLayout.startAnimation(animation);

                    // Records the show time so that launches within the next three hours skip the
                    // ad fetch.
                    AppPreferences.putLong(LaunchActivity.this, AD_SHOW_TIME_KEY, System.currentTimeMillis());
                    break;
                case MSG_LAUNCH_WAIT:
                case MSG_AD_TIMEOUT:
                    // Both the 3-second fallback and the minimum-splash timer land here; once
                    // launchReady is false, navigation has already happened and the message is
                    // ignored.
                    if (launchReady) {
                        goToNextPage();
                    }
                    break;
                case MSG_COUNTDOWN:
                    // Trace from 3000: the label reads 3, 2000 is left and another tick is posted;
                    // then it reads 2 with 1000 left; then 1 with 0 left, so goToNextPage runs in
                    // the same message that writes 1.
                    long tick = skipCountdownMs / 1000;
                    skipText.setText("跳过" + tick);
                    skipCountdownMs -= TICK_MS;
                    if (skipCountdownMs > 0 && handler != null)
                        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, TICK_MS);
                    else goToNextPage();
                    break;
            }
        }
    };

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_launch;
    }


    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        StatService.start(this);

        boolean isHtml = false;
        // A link counts as coming from a web page when it carries source=html or uses the scheme
        // from OPEN_INSTALL_SCHEME; only then is the data passed on below.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String source = uri.getQueryParameter(SOURCE_PARAM);
            if (source != null && source.equals(HTML_VALUE)) isHtml = true;
            String currentScheme = uri.getScheme();
            String openInstallScheme = getString(R.string.OPEN_INSTALL_SCHEME);
            if (currentScheme != null && currentScheme.equals(openInstallScheme)) isHtml = true;
        }
        //不是任务栈的根页面时，直接转到WebLaunchActivity
        if (!isTaskRoot()) {
            // When another activity already sits under this one in the task, the splash is
            // skipped. launchReady stays false here, so initWidget, initListener, initData and
            // onPostCreate all return early.
            Intent openIntent = new Intent(this, WebLaunchActivity.class);
            //如果是H5拉起，则把数据传到原生拉起页
            if (isHtml) openIntent.setData(uri);
            startActivity(openIntent);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        initMagicWindow();
        // startTime is the origin for the one-second minimum splash time used by showAdImage and
        // scheduleLaunchEnd.
        startTime = System.currentTimeMillis();
        // Must be set before the ad and config callbacks can arrive, because onAdLoaded and the
        // handler ignore work while it is false.
        launchReady = true;
        adManager = new AdManager(this, this);
        configManager = new ConfigManager(this, this);
        initMagicWindow();
        checkOpenInstall();
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        setEnableBackLayout(false);//禁止swipeback
        // Views are looked up only on the normal path; on the forwarding path they stay null.
        if (!launchReady) return;
        launchLayout = getRelativeLayout(R.id.launch_rl);
        splashLayout = getRelativeLayout(R.id.rel_splash);
        adImage = (SimpleDraweeView) findViewById(R.id.launch_activity);
        skipText = getTextView(R.id.tv_jump);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        if (!launchReady) return;
        // Tapping anywhere on the launch layout skips straight ahead, whatever the countdown or ad
        // state.
        launchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                goToNextPage();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        com.fm.openinstall.a_2.a((com.fm.openinstall.d.a_2) this);
        com.fm.openinstall.a_2.a(getIntent(),this);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (!launchReady) return;
        execTask(new LaunchTask(this, INIT_FLAG));
        boolean fetchAd = false;
        // Example: if the ad was last shown 2 hours ago (7,200,000 ms), the 10,800,000 ms
        // (three-hour) limit is not passed, so no ad is fetched and scheduleLaunchEnd runs. A
        // stored 0 means the ad was never shown, so it is always fetched.
        long oldTime = AppPreferences.getLong(this, AD_SHOW_TIME_KEY, 0);
        if (oldTime == 0 || System.currentTimeMillis() - oldTime > 10800000L)
            fetchAd = true;
        if (fetchAd) adManager.fetchAd();
        else scheduleLaunchEnd();
        configManager.fetchConfig();

        //没有登陆，登出极光
        if (!UserManager.isLogin()) {
            // For a logged-out user, the push logout service is started on each launch.
            Intent logoutService = new Intent(this, JPushLogoutService.class);
            startService(logoutService);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent matters because goToNextPage and initMagicWindow read
        // getIntent().getData().
        setIntent(intent);
        com.fm.openinstall.a_2.a(intent,this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
        if (!launchReady) return;
        // The launch type is reported before the fallback is posted. After 3000 ms the launch
        // proceeds, unless showAdImage or scheduleLaunchEnd removed that message first.
        trackActivation();
        handler.sendEmptyMessageDelayed(MSG_LAUNCH_WAIT, AD_WAIT_MS);
        MobclickAgent.enableEncrypt(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping pending messages and nulling the field stops any queued countdown or
            // timeout from navigating after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the ad's web page, started with requestCodeHtml, continues the launch
            // whatever the result code.
            case requestCodeHtml:
                goToNextPage();
                break;
        }
    }

    private void initMagicWindow() {
        MWConfiguration config = new MWConfiguration(this);
        config.setLogEnable(false).setSharePlatform(2);
        MagicWindowSDK.initSDK(config);
        registerMLinkCallbacks(this);
        // With intent data, the link goes to the MLink router, whose callbacks below may fill
        // mlinkUri; without data, checkYYB is called instead.
        if (getIntent().getData() != null) {
            // 魔窗路由
            MLinkAPIFactory.createAPI(this).router(this, getIntent().getData());
        }
        else{
            MLinkAPIFactory.createAPI(this).checkYYB();
        }
    }


    private void registerMLinkCallbacks(final Context ctx) {
        MLinkAPIFactory.createAPI(ctx).registerDefault(new MLinkCallback() {
            @Override
            public void execute(Map<String, String> paramMap, Uri uri, Context context) {
                // The default callback keeps only a non-null uri, while the h5toNative callback
                // below stores whatever it is given, null included.
                if (uri != null) {
                    mlinkUri=uri;
                }
            }
        });
        MLinkAPIFactory.createAPI(ctx).register("h5toNative", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> paramMap, Uri uri, Context context) {
                mlinkUri=uri;
            }
        });
    }

    /**
     * 显示广告图
     */
    private void showAdImage(final File file, final String url) {
        // Returns if the activity is finishing, destroyed or has no file; in that case the pending
        // fallback message still decides when to leave.
        if (isFinishing() || handler == null || file == null) return;
        // Once an ad is ready, the 3-second fallback is cancelled; the ad path ends through the
        // countdown or a tap instead.
        handler.removeMessages(MSG_LAUNCH_WAIT);
        adImage.setImageURI(Uri.fromFile(file));
        // 启动满1秒后再显示广告
        long cur = System.currentTimeMillis();
        // Keeps the splash up for at least one second: an ad ready 400 ms after start is shown
        // after a further 600 ms, while one ready at 1200 ms is shown at once.
        if (cur - startTime < 1000)
            handler.sendEmptyMessageDelayed(MSG_AD_SHOW, 1000 - (cur - startTime));
        else handler.sendEmptyMessage(MSG_AD_SHOW);

        // Without a link the ad is not clickable, and only the countdown or a layout tap moves on.
        if (!TextUtils.isEmpty(url)) {
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Intent intent = new Intent(LaunchActivity.this, HtmlActivity.class);
                    intent.putExtra("title", "no_title");
                    intent.putExtra("url", url);
                    // Navigation resumes in onActivityResult when the page returns.
                    startActivityForResult(intent, requestCodeHtml);
                    adClicked = true;
                    // Clearing every pending message here halts the countdown and the fallback, so
                    // the app waits on the ad page.
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * 启动完成
     */
    private void scheduleLaunchEnd() {
        // Used when there is no ad to show, with the same one-second minimum as showAdImage.
        // Called 300 ms after start, it posts MSG_AD_TIMEOUT after 700 ms; at 1000 ms or later it
        // navigates directly.
        if (isFinishing() || handler == null) return;
        handler.removeMessages(MSG_LAUNCH_WAIT);
        long cur = System.currentTimeMillis();
        if (cur - startTime < 1000)
            handler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 1000 - (cur - startTime));
        else goToNextPage();
    }

    /**
     * 跳转到下一页
     */
    private void goToNextPage() {
        // Clearing launchReady first turns later handler messages, ad downloads and onAdLoaded
        // calls into no-ops, so navigation happens once.
        launchReady = false;
        if (handler != null) handler.removeCallbacksAndMessages(null);
        Intent intent;
        boolean isClickLaunch = false;
        Uri uri = getIntent().getData();
        // isClickLaunch is true when the activity was opened without intent data, and it is passed
        // to the router only for MLink links.
        if (uri == null) isClickLaunch = true;
        // Intent data with an HXTargetPage query takes priority over an MLink link; if neither has
        // one, MainActivity opens.
        if(uri!=null&&uri.getQueryParameter("HXTargetPage")!=null){
            new LinkRouter(this).route(uri);
        }else if(mlinkUri!=null&&mlinkUri.getQueryParameter("HXTargetPage")!=null){
            new LinkRouter(this).route(mlinkUri,isClickLaunch);
        }else{
            intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }
        close();
    }

    private void saveVersionCode() {
        AppPreferences.putInt(this, VERSION_CODE_KEY, GlobalConstants.versionCode);
    }

    /**
     * 上报启动类型：首次激活、升级或正常启动
     */
    private void trackActivation() {
        // Example: a stored 0 gives "activate", a stored version different from
        // GlobalConstants.versionCode gives the update type, and an equal version gives "normal".
        // Only the first two write the current version back.
        int oldVersion = AppPreferences.getInt(this, VERSION_CODE_KEY, 0);
        LogUtils.d(TAG, "============xx oldVersion:" + oldVersion);
        String launchType;
        if (oldVersion == 0) {
            launchType = "activate";
            saveVersionCode();
        } else if (oldVersion != GlobalConstants.versionCode) {
            saveVersionCode();
            launchType = GlobalConstants.UPDATE_TYPE;
        } else {
            launchType = "normal";
        }
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(StatKeys.POSITION_ID, "110.000.00.00.00.000.00");
        extras.put(StatKeys.PAGE_NAME, "home");
        extras.put(StatKeys.EVENT_ID, "page.activate.main");
        extras.put(StatKeys.LAUNCH_TYPE, launchType);
        ComponentRegistry.report(getClass().getName(), getClass().getName(), params, extras);
    }

    @Override
    public void onAdLoaded(final LaunchAdBean ad) {
        // Results that arrive after navigation are dropped; a missing ad or an empty image path
        // falls back to scheduleLaunchEnd.
        if (!launchReady) return;
        if (ad == null) {
            scheduleLaunchEnd();
            return;
        }
        if (TextUtils.isEmpty(ad.image)) {
            scheduleLaunchEnd();
            return;
        }
        // The image URL is sized to the screen, and its MD5 hex becomes the cache file name in
        // IMAGES_DIR, so the same ad at the same screen size reuses the earlier download.
        String url = ImageUrlUtils.buildUrl(ad.image, DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight()).toString();

        final String fileName = MD5.toMd5Hex(url);
        final File file = new File(GlobalConstants.IMAGES_DIR + fileName);
        if (!file.exists()) {
            ImagePipelineUtil.downloadImage(Uri.parse(url),
                    this, fileName, GlobalConstants.IMAGES_DIR,
                    new ImagePipelineUtil.IDownloadImage() {
                        @Override
                        public void onSuccess(String absolutePath) {
                            // A download that finishes after navigation, or that returns no path,
                            // is ignored.
                            if (!launchReady || TextUtils.isEmpty(absolutePath)) return;
                            showAdImage(new File(absolutePath), ad.linkUrl);
                        }

                        @Override
                        public void onFail() {
                            // A failed download ends the splash through the one-second minimum
                            // path.
                            scheduleLaunchEnd();
                        }
                    });
        } else showAdImage(file, ad.linkUrl);
    }

    @Override
    public void onConfigLoaded(LaunchConfigBean bean) {
        if (bean == null) return;
        // The config is saved even when bean.data is null; so control is only switched on when
        // soControl equals 1 and is never switched off here.
        AppConfig.saveConfig(bean.data);
        if (bean.data != null && bean.data.soControl == 1)
            SoManager.getInstance().enableSoControl(true);
    }

    @Override
    public void onPairReceived(String data, String url) {
    }

    private void checkOpenInstall(){
        // A channel stored earlier but not yet marked as checked is reported again on each launch
        // until OPEN_INSTALL_CHECKED_KEY is set; this method does not set it.
        String channel = AppPreferences.getString(mContext, AppPreferences.CHANNEL_KEY);
        if (!TextUtils.isEmpty(channel)) {
            boolean isChecked = AppPreferences.getBoolean(mContext, AppPreferences.OPEN_INSTALL_CHECKED_KEY);
            if (!isChecked) {
                reportChannel(channel);
            }
            LogUtils.d("checkOpenInstall", channel + "==" + isChecked);
        }
    }

    private void reportChannel(String channel){
        new ChannelReporter(mContext,null).report(channel);
    }

    @Override
    public void a(AppData appData, com.fm.openinstall.model.a_2 error) {
        // On success, the channel from appData is used or, if it is empty, the "channel" field of
        // the JSON in appData.getData(). A JSONException from malformed data skips both the report
        // and the save.
        if (error == null) {
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取自定义数据
            String bindData = appData.getData();

            LogUtils.e("openInstall", "channel = " + channelCode);
            LogUtils.e("openInstall", "install = " + bindData);
            try {
                if (!TextUtils.isEmpty(bindData)){
                    JSONObject json = NBSJSONObjectInstrumentation.init(bindData);
                    if (TextUtils.isEmpty(channelCode)){
                        channelCode = json.optString("channel");
                    }
                }
                reportChannel(channelCode);
                // Saving the channel lets checkOpenInstall find it on later launches.
                AppPreferences.putString(mContext, AppPreferences.CHANNEL_KEY, channelCode);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else {
            LogUtils.e("openInstall", "error : " + error.toString());
        }
    }

    @Override
    public void b(AppData appData, com.fm.openinstall.model.a_2 error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the tracing engine under this class name; the onStart, onStop and onPostResume
        // overrides below report lifecycle events to the same engine.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
