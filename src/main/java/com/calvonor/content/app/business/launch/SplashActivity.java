/*
 * Runs the launch screen: onCreate starts a city-info refresh, app config loading and an ad
 * eligibility check, then either shows the policy dialog on first run or waits on the shared
 * handler. The handler carries three messages: a 3-second MSG_CHECK_POLICY fallback, MSG_GO_HOME
 * after the minimum splash time, and MSG_SHOW_ADV to open the ad screen. Ad callbacks set adStatus
 * and adList, and proceedWithAd reads them to choose the ad screen or home. Each handled message
 * first clears the queue, so the first navigation message to fire leaves the splash.
 */
package com.calvonor.content.app.business.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.mmall.jz.app.framework.activity.BaseActivity;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.business.ParseDeepLinkActivity;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.block.UserBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.view.PolicyDialogFragment;
import com.calvonor.content.handler.presenter.SplashPresenter;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.launch.LaunchAdvActivity;
import com.calvonor.mainapp.business.main.giftdilog.CacheImageToDiskUtils;
import com.calvonor.mainapp.frame.bean.LaunchAdBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.presenters.LaunchAdPresenter;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzLocationPresenter;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;
import com.calvonor.mainapp.frame.presenters.view.ILaunchAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements ILaunchAd {
    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Default gap between ad showings, 10,800,000 ms; shouldShowAd replaces it with the config's
     * interval when that is positive.
     */
    public final int AD_SHOW_INTERVAL = 3 * 60 * 60 * 1000;//广告每3个小时展示一次
    /**
     * Preference key holding the time the ad screen was last opened; MSG_SHOW_ADV writes it and
     * shouldShowAd reads it.
     */
    public final String AD_SHOW_TIME_KEY = "advshowtime";

    public SplashPresenter splashPresenter;
    public static final int MSG_CHECK_POLICY = 2;
    public static final int MSG_SHOW_ADV = 3;
    public static final int MSG_GO_HOME = 4;
    /**
     * Delay before MSG_CHECK_POLICY, which goes home if no other step has left the splash by then.
     */
    public final long SPLASH_DELAY_MS = 3 * 1000L;
    /**
     * Floor on splash duration; if 400 ms have passed since startTime, the next screen is delayed
     * by the remaining 600 ms.
     */
    public final long MIN_SPLASH_MS = 1L * 1000L;
    public long startTime;
    public AppConfigBean appConfig;

    public boolean policyShown;
    /**
     * 0 until the ad result is known, 1 when at least one ad image was cached, -1 on ad error or
     * when no image could be cached.
     */
    public int adStatus;
    public boolean hasAd;
    /**
     * Filled only in the prefetch callback with resources whose images were cached; sent as the
     * "advList" extra, which works because it is built as an ArrayList.
     */
    public List<LaunchAdBean.IndexStartResourceBean> adList;
    public JzLocationPresenter locationPresenter;

    public Handler handler;


    /**
     * Static flag set in onCreate; nothing in this class resets it.
     */
    public static boolean splashStarted = false;


    public SplashActivity() {
        // Built in the constructor so the handler exists before onCreate sends anything.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (handler != null) {
                    // Clearing every pending message stops a second navigation; for example a
                    // queued MSG_GO_HOME firing after MSG_CHECK_POLICY would open home twice.
                    handler.removeCallbacksAndMessages(null);
                }
                switch (msg.what) {
                    case MSG_CHECK_POLICY:
                        if (policyShown) {
                            enterHome();
                        }
                        break;
                    case MSG_GO_HOME:
                        enterHome();
                        break;
                    case MSG_SHOW_ADV:
                        // Stored before launching the ad screen so shouldShowAd skips ads for the
                        // whole interval.
                        PreferencesUtils.putLong(SplashActivity.this, AD_SHOW_TIME_KEY, System.currentTimeMillis());
                        Intent intent = new Intent(SplashActivity.this, LaunchAdvActivity.class);
                        intent.putExtra("advList", (Serializable) adList);
                        startActivity(intent);
                        finish();
                        break;
                }
                // Returning false passes the message on to the Handler's own handleMessage, which
                // does nothing here.
                return false;
            }
        });
    }

    private void scheduleAdvShow() {
        if (handler == null || isFinishing() || isDestroyed()) {
            return;
        }
        // Removes the pending MSG_CHECK_POLICY fallback so it cannot pre-empt the ad.
        handler.removeCallbacksAndMessages(null);
        long now = System.currentTimeMillis();
        long passed = now - startTime;
        if (passed < MIN_SPLASH_MS) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_ADV, MIN_SPLASH_MS - passed);
        } else {
            handler.sendEmptyMessage(MSG_SHOW_ADV);
        }
    }

    /**
     * Unlike scheduleAdvShow this keeps the queue intact; it either sends a delayed MSG_GO_HOME or
     * calls enterHome at once.
     */
    private void scheduleGoNext() {

        if (isFinishing()) {
            return;
        }
        long now = System.currentTimeMillis();
        long passed = now - startTime;
        if (passed < MIN_SPLASH_MS) {
            handler.sendEmptyMessageDelayed(MSG_GO_HOME, MIN_SPLASH_MS - passed);
        } else {
            enterHome();
        }
    }

    private void loadAppConfig() {
        // Applies the cached config first, so media URLs are set even if the network load fails.
        applyMediaConfig();
        splashPresenter.loadAppConfig(new ICallback() {
            @Override
            public void onProgress(int progress, int maxProgress) {

            }

            @Override
            public void onBegin(Object object) {

            }

            @Override
            public void onSuccess(Object data) {
                // The cast assumes the presenter delivers an AppConfigBean on success.
                handleAppConfig((AppConfigBean) data);
            }

            @Override
            public void onFailure(SimpleBean bean) {

            }

            @Override
            public void onError(SimpleBean bean){

            }

            private void handleAppConfig(AppConfigBean appConfig) {
                if (appConfig != null) {
                    SplashActivity.this.appConfig = appConfig;
                    UserBlock.saveAppConfig(appConfig);

                    DynamicBottomBarUtil.preloadOrnamentImages(appConfig.getSkinOrnament());
                    Repository.put("temp_open_id", appConfig.getOpenId());
                }
                // Runs even when the result is null, applying whatever config is stored in
                // Repository.
                applyMediaConfig();
            }
        });
    }

    private void openGuideChooseTag() {
        // Set before launching so the guide opens only on the first entry.
        Repository.putBoolean("is_showed_guide_tag", true);
        GuideChooseTagActivity.launch(false);
    }

    /**
     * Opens the tag guide on first entry, otherwise MainActivity; the splash finishes in both
     * cases.
     */
    private void enterHome() {
        if (!Repository.getBoolean("is_showed_guide_tag")) {
            openGuideChooseTag();
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Copies openStatus and sameCityPilot from the server's city list into the stored city with
     * the same cityCode, using the first match only.
     */
    private void loadLocation() {
        locationPresenter = new JzLocationPresenter(
                this,
                new GeneralView() {
                    @Override
                    public void onSuccess(Object object) {
                        // String results are skipped; a failed cast or a null stored city throws
                        // inside the try and is ignored, leaving the stored city unchanged.
                        if (object != null && !(object instanceof String)) {
                            try {
                                List<LocationBean> data = (List<LocationBean>) object;
                                LocationBean currentLocation = LoginBlock.getCityInfo();
                                for (LocationBean bean : data) {
                                    if (TextUtils.equals(bean.cityCode, currentLocation.cityCode)) {
                                        currentLocation.openStatus = bean.openStatus;
                                        currentLocation.sameCityPilot = bean.sameCityPilot;
                                        LogUtil.logDebug("cityName:" + bean.cityName + ":samePilot:=" + bean.sameCityPilot);
                                        break;
                                    }
                                }

                                // Saved even when nothing matched, in which case the values are
                                // unchanged.
                                LoginBlock.saveCityInfo(currentLocation);

                            } catch (Exception e) {

                            }

                        }
                    }

                    @Override
                    public void onEmpty() {

                    }

                    @Override
                    public void onError(String message) {

                    }
                }
        );
        locationPresenter.loadLocation();
    }

    /**
     * Decides whether to fetch ads. Example: a config interval of 600 s gives 600,000 ms, so an ad
     * last shown 700,000 ms ago qualifies. A stored time of 0 means no ad has been shown yet. A
     * pending deep link always suppresses the ad.
     */
    private boolean shouldShowAd() {
        long advShowTime = PreferencesUtils.getLong(this, AD_SHOW_TIME_KEY, 0L);
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        long showAdInterval = AD_SHOW_INTERVAL;

        if (appConfigBean != null && appConfigBean.getShowAdInterval() > 0) {
            showAdInterval = appConfigBean.getShowAdInterval() * 1000L;//转换为毫秒(ms)
        }
        boolean timeout = (advShowTime == 0 || System.currentTimeMillis() - advShowTime > showAdInterval);
        return timeout && !ParseDeepLinkActivity.hasPendingDeepLink();
    }

    /**
     * The ad load starts before the policy check so it can finish during the dialog. When adStatus
     * is still 0 here, nothing is scheduled; the ad callbacks advance later through proceedWithAd.
     */
    private void checkStartFlow() {
        hasAd = shouldShowAd();
        if (hasAd) {
            LaunchAdPresenter adPresenter = new LaunchAdPresenter(this, this);
            adPresenter.loadAd();
        }
        policyShown = Repository.getBoolean("launcher_shown_policy_dialog");

        if (policyShown) {
            // Fallback that ends the splash if the ad path never finishes.
            handler.sendEmptyMessageDelayed(MSG_CHECK_POLICY, SPLASH_DELAY_MS);
        }

        if (!policyShown) {
            showDialog();
        } else if (hasAd) {
            if (adStatus == 1) {
                proceedWithAd();
            } else if (adStatus == -1) {
                scheduleGoNext();
            }
        } else {
            scheduleGoNext();
        }
    }

    /**
     * Does nothing until the policy is accepted; the dialog's submit listener then re-checks
     * adStatus. A null or empty adList goes home instead of showing the ad.
     */
    private void proceedWithAd() {
        if (!policyShown) {
            return;
        }
        if (this.adList != null) {
            if (this.adList.isEmpty()) {
                scheduleGoNext();
            } else {
                scheduleAdvShow();
            }
        } else {
            scheduleGoNext();
        }
    }

    /**
     * Asks for write and read storage together, and only when write access is missing.
     */
    private void requestStoragePermissions() {
        List<String> permissions = new ArrayList<>();
        if (!EasyPermissions.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_PERMISSION_CODE);
        }
    }

    public final static int REQUEST_PERMISSION_CODE = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadLocation();
        SplashActivity.splashStarted = true;
        splashPresenter = new SplashPresenter();
        loadAppConfig();

        splashPresenter.loadLocations(TAG);
        LoginBlock.registerDevice(LoginBlock.getOpenId());
        // startTime is set before checkStartFlow, so the minimum splash time counts from here.
        startTime = System.currentTimeMillis();
        checkStartFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending navigation messages so none fires after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onAdError(String type, String message) {
        // Marks the ad as failed so proceedWithAd, or a later policy acceptance, goes home.
        adStatus = -1;
        proceedWithAd();
    }

    @Override
    public void onAdLoaded(LaunchAdBean launchAdBean) {
        // Returns without changing adStatus, so only the MSG_CHECK_POLICY fallback then leaves the
        // splash.
        if (launchAdBean == null || launchAdBean.indexStartResource == null || launchAdBean.indexStartResource.isEmpty()) {
            return;
        }
        List<Uri> imageUris = new ArrayList<>();
        for (LaunchAdBean.IndexStartResourceBean resourceBean : launchAdBean.indexStartResource) {
            if (resourceBean != null && !TextUtils.isEmpty(resourceBean.imgUrl)) {
                Uri uri = ImageUtil.getAdaptUri(resourceBean.imgUrl, DeviceInfo.WIDTHPIXELS, DeviceInfo.HEIGHTPIXELS);
                if (uri != null) {
                    imageUris.add(uri);
                }
            }
        }
        // No usable image URL: adList is still null, so proceedWithAd goes home (once the policy
        // is accepted) while adStatus stays 0.
        if (imageUris.isEmpty()) {
            proceedWithAd();
            return;
        }
        // Cached URIs are matched back to resources by recomputing each adapted URI. For example,
        // with three resources of which two cached, adList holds two entries and adStatus becomes
        // 1.
        CacheImageToDiskUtils.prefetchImages(imageUris, this, ((uris, arrlist) -> {
            if (uris == null || uris.isEmpty()) {
                adStatus = -1;
            } else {
                adList = new ArrayList<>();
                for (LaunchAdBean.IndexStartResourceBean resourceBean : launchAdBean.indexStartResource) {
                    if (resourceBean != null && !TextUtils.isEmpty(resourceBean.imgUrl)) {
                        for (Uri uri : uris) {
                            Uri resUri = ImageUtil.getAdaptUri(resourceBean.imgUrl, DeviceInfo.WIDTHPIXELS, DeviceInfo.HEIGHTPIXELS);
                            if (uri != null && uri.equals(resUri)) {
                                adList.add(resourceBean);
                            }
                        }
                    }
                }
                adStatus = adList.isEmpty() ? -1 : 1;
            }
            proceedWithAd();
        }));
    }

    private void showDialog() {
        PolicyDialogFragment fragment = new PolicyDialogFragment();
        // Persists acceptance and starts the same fallback and ad/home choice that checkStartFlow
        // uses when the policy was already accepted.
        fragment.setSubmitListener(() -> {
            fragment.dismiss();
            policyShown = true;
            handler.sendEmptyMessageDelayed(MSG_CHECK_POLICY, SPLASH_DELAY_MS);
            Repository.putBoolean("launcher_shown_policy_dialog", true);
            if (hasAd) {
                if (adStatus == 1) {
                    proceedWithAd();
                } else if (adStatus == -1) {
                    scheduleGoNext();
                }
            } else {
                scheduleGoNext();
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Pushes media URLs from the stored config to the multimedia control; the two music URLs are
     * set only when both are present, and the GIF list URL is set on its own.
     */
    private void applyMediaConfig() {
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean != null && appConfigBean.getResourceVo() != null) {
            if (!TextUtils.isEmpty(appConfigBean.getResourceVo().getMusicListUrl())
                    && !TextUtils.isEmpty(appConfigBean.getResourceVo().getMusicDownloadUrl())) {
                MultimediaContract.getInstance().getControl().setMineRecommendMusicUrlPath(appConfigBean.getResourceVo().getMusicListUrl());
                MultimediaContract.getInstance().getControl().setMinePlayPathUrlPath(appConfigBean.getResourceVo().getMusicDownloadUrl());
            }
            if (!TextUtils.isEmpty(appConfigBean.getResourceVo().getGifListUrl())) {
                MultimediaContract.getInstance().getControl().setMineFrontPasterListUrlPath(appConfigBean.getResourceVo().getGifListUrl());
            }
        }
    }
}
