/*
 * Hosts the app's four main tabs in a view pager with a bottom bar and a side drawer of account
 * shortcuts, and ties in location, app update checks, messaging, skin changes and screenshot
 * sharing. onCreate asks for location, builds the fragment list and the static tab-name-to-index
 * map, then wires the pager, event listeners and receivers; initFragments must run before
 * initViewPager and before any intent is read for a tab name. A location fix feeds
 * syncCityLocation, which may offer to switch the saved city. Tab requests arrive through
 * startWithTab or startWithTabIndex and are applied in onNewIntent, with pendingTabIndex carrying
 * a sub-tab for the home fragment.
 */
package com.calvonor.content.app.business.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.location.AMapLocation;
import com.ralbetra.im.easeui.ImManager;
import com.ralbetra.videoplayer.VideoPlayerManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.business.ParseDeepLinkActivity;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.block.MessageBlock;
import com.calvonor.content.app.business.classify.HomeClassifyNewFragment;
import com.calvonor.content.app.business.content.screenshot.ScreenShotShare;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.app.business.message.MessageFragment;
import com.calvonor.content.app.business.mine.DraftsActivity;
import com.calvonor.content.app.business.mine.MineFragment;
import com.calvonor.content.app.business.mine.SettingActivity;
import com.calvonor.content.app.business.mine.TrackRecordActivity;
import com.calvonor.content.app.business.userinsignia.UserInsigniaListDetailActivity;
import com.calvonor.content.app.business.userlevel.UserLevelDetailActivity;
import com.calvonor.content.app.framework.BaseBindingActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.vm.home.MainViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.rubost.HxRobust;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.library.dialog.MessageDialog;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.library.permission.IRequestPermissionListener;
import com.calvonor.library.permission.PermissionManager;
import com.calvonor.library.publicdata.app.constants.PreferencesKey;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.reservation.ThreeFreeServicesRecordActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.ActivityMainBinding;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.mainapp.frame.block.appupdateblock.AppUpdateBlock;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseBindingActivity<MainViewModel, ActivityMainBinding> {
    public static final String EXTRA_TAB_NAME = "tabName";
    public static final String HOME_TAB_KEY = "tab_home";
    public static final String CLASSIFY_TAB_KEY = "tab_classify";
    public static final String MESSAGE_TAB_KEY = "tab_message";
    public static final String MINE_TAB_KEY = "tab_mine";
    public static final int CLASSIFY_TAB_INDEX = 1;
    public static final int MESSAGE_TAB_INDEX = 2;
    /**
     * Sub-tab index for HomeFragment waiting to be applied by onNewIntent; -1 means none is
     * pending, and it is reset to -1 once handed over.
     */
    public static int pendingTabIndex = -1;
    /**
     * Static and filled only in initFragments, so getTabIndexFromIntent needs initFragments to
     * have run first.
     */
    public static Map<String, Integer> tabIndexMap;
    /**
     * Static and set true for two seconds after the first back press; a second press inside that
     * window finishes the activity.
     */
    public static boolean EXIT_FLAG;
    public List<Fragment> fragments;
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab; 3 is the mine tab, which syncCityLocation checks before showing
     * the city dialog.
     */
    public int currentTab;
    /**
     * Passed unchanged to the recorder's mainStart when the bottom bar's record button is tapped.
     */
    public int recordSource = 1;
    /**
     * Lets onResume skip the advert reload on the first resume after creation.
     */
    public boolean firstResume = true;
    public LocationBlock locationBlock;
    public AppUpdateBlock appUpdateBlock;
    public SystemRegionBean systemRegion;
    private Observer<Object> skinObserver;

    /**
     * Compares the GPS city with the saved city and offers a switch when they differ. It returns
     * early if there is no located region, no city name or no saved city. Both the code and the
     * name must match to stay silent: a GPS name "Shanghai City" with code 310100 against a saved
     * "Shanghai" with 310100 passes contains and equals, so no dialog appears.
     */
    private void syncCityLocation() {
        if (systemRegion == null) {
            return;
        }
        if (!TextUtils.isEmpty(systemRegion.getCity())) {
            String city = systemRegion.getCity();
            String cityCode = systemRegion.getCityCode();
            LocationBean cityInfo = LoginBlock.getCityInfo();
            if (cityInfo == null) {
                return;
            }
            boolean cityEqual = TextUtils.equals(cityCode, cityInfo.cityCode);
            boolean cityNameEqual = city.contains(cityInfo.cityName);
            // 定位城市名称和code都相同,表示用户切换城市,不做弹窗提示
            if (!(cityEqual && cityNameEqual)) {
                // Builds the candidate city from the GPS values; openStatus and sameCityPilot are
                // copied only when its code is in the open-city list, and stay at their defaults
                // otherwise.
                LocationBean gpsCityLocation = new LocationBean();
                gpsCityLocation.cityCode = cityCode;
                gpsCityLocation.cityName = city;
                // The list may still be null here; the listener for the location-list-loaded event
                // in initListener calls this method again once the list is ready.
                List<LocationBean> cityList = LoginBlock.getCityList(this);
                if (cityList != null) {
                    // 遍历判断当前定位城市是否在开通城市列表中
                    for (LocationBean locationBean : cityList) {
                        // The first entry with a matching code wins; duplicate codes later in the
                        // list are ignored.
                        if (locationBean.cityCode.equals(gpsCityLocation.cityCode)) {
                            gpsCityLocation.openStatus = 1;
                            gpsCityLocation.sameCityPilot = locationBean.sameCityPilot;
                            break;
                        }
                    }
                }
                // 当前不在"我的"页面时才做定位弹窗提示
                boolean pageNotSwitch = currentTab != 3;
                if (pageNotSwitch) {
                    showCitySwitchDialog(gpsCityLocation);
                }
            }
        }
    }

    /**
     * The first press shows a toast and starts a Timer whose task clears EXIT_FLAG after 2000 ms,
     * on the timer's own thread; a press while the flag is still set finishes the activity.
     */
    private void handleBackExit() {
        if (!EXIT_FLAG) {
            EXIT_FLAG = true;
            ToastUtil.showToast(getString(R.string.click_back_two_times));
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    EXIT_FLAG = false;
                }
            };
            timer.schedule(timerTask, 2000);
        } else {
            finish();
        }
    }

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy; each
     * broadcast just makes MessageBlock reload the unread count.
     */
    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MessageBlock.getInstance().loadMessageCnt();
        }
    };

    /**
     * Reads the tab name extra and maps it through tabIndexMap. A missing intent, missing extras,
     * an unknown name or a null mapped value all give 0, the home tab; for example an extra of
     * "tab_message" gives 2.
     */
    private int getTabIndexFromIntent() {
        Intent intent = getIntent();
        String tabName = "";
        int selectTabIndex = 0;
        if (intent != null && intent.getExtras() != null) {
            tabName = intent.getExtras().getString(EXTRA_TAB_NAME, "");
            if (tabIndexMap.containsKey(tabName)) {
                Integer index = tabIndexMap.get(tabName);
                if (index != null) {
                    selectTabIndex = index;
                }
            }
        }
        return selectTabIndex;
    }


    /**
     * Adds the fragments and their keys in step, so each key's index matches the fragment's
     * position in the list the pager adapter serves.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        tabIndexMap = new HashMap<>();

        fragments.add(new HomeFragment());
        tabIndexMap.put(HOME_TAB_KEY, 0);

        fragments.add(new HomeClassifyNewFragment());
        tabIndexMap.put(CLASSIFY_TAB_KEY, 1);

        fragments.add(new MessageFragment());
        tabIndexMap.put(MESSAGE_TAB_KEY, 2);

        MineFragment fragment4 = new MineFragment();
        fragments.add(fragment4);
        tabIndexMap.put(MINE_TAB_KEY, 3);
    }

    private void initViewPager() {
        currentTab = getTabIndexFromIntent();
        // The adapter hands back the same fragment instances from the list instead of creating new
        // ones, so refreshFragment and onNewIntent can reach live fragments by index.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen, so switching tabs does not destroy and recreate the
        // fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        //初始化NavigationBar位置
        selectTab(currentTab);
    }

    /**
     * With fine location already granted, locating starts at once; otherwise a non-cancelable
     * explanation dialog runs first, and only its confirm button requests the permission. Cancel
     * closes the dialog without locating.
     */
    private void checkLocationPermission() {
        if (EasyPermissions.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //已经获得定位权限
            startLocation();
        } else {
            //请求定位权限
            new MessageDialog.Builder(MainActivity.this)
                    .setMessage("为了实时推荐当前最新内容，请开启定位权限！")
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionManager.fromActivity(MainActivity.this)
                                    .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setListener(new IRequestPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            startLocation();
                                        }

                                        @Override
                                        public void onDenied(List<String> grantedList, List<String> deniedList) {
                                            // Denial leads to the settings prompt, which is shown
                                            // at most once per stored key.
                                            showLocationSettingDialog();
                                        }
                                    }).build();
                        }
                    })
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * The flag is stored under the key returned by PreferencesKey.getAppVersion and is written
     * right after the dialog is shown, whichever button is pressed, so the prompt does not return
     * until that key changes.
     */
    private void showLocationSettingDialog() {
        if (!PreferencesUtils.getBoolean(this, PreferencesKey.getAppVersion(this), false)) {
            new AlertDialogUtil(this).setTitle("定位服务未开启")
                    .setMessage("请在系统设置中允许示例应用使用定位服务")
                    .setNegativeButton("暂不", null)
                    .setPositiveButton("去设置", new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            // Opens this app's details page in system settings, built from a
                            // package URI; any exception thrown while starting it is swallowed.
                            try {
                                //跳转系统设置界面
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 2);
                            } catch (Exception e) {

                            }
                        }
                    })
                    .show();

            PreferencesUtils.putBoolean(this, PreferencesKey.getAppVersion(this), true);
        }
    }

    /**
     * The listener ignores the region passed in and reads the GPS city from UserDataManager before
     * syncing, then tells other screens that location succeeded. A failed fix does nothing.
     */
    private void startLocation() {
        locationBlock = LocationBlock.create().setOnLocatedListener(new LocationBlock.OnLocatedListener() {
            @Override
            public void onLocated(SystemRegionBean systemRegionBean, AMapLocation aMapLocation) {
                systemRegion = UserDataManager.getCityFromGps();
                syncCityLocation();
                LiveEventBus.get("event_location_success", Boolean.class).post(true);
            }

            @Override
            public void onLocateFailed() {
            }
        }).startLocation();
    }

    private void checkAppUpdate() {
        appUpdateBlock = new AppUpdateBlock(this);
        appUpdateBlock.startCheck(true, true, null);
    }

    /**
     * When the saved city is open and is a same-city pilot, indices 0 and 2 are swapped before
     * being stored, so 0 becomes 2 and 2 becomes 0; other values pass through unchanged. The
     * stored index is picked up by onNewIntent and handed to HomeFragment.
     */
    public static void startWithTabIndex(String tab, int index) {
        if (LoginBlock.isCityOpen() && LoginBlock.getCityInfo().sameCityPilot == 1) {
            //同城开通了,置换0,2
            if (index == 0) {
                index = 2;
            } else if (index == 2) {
                index = 0;
            }
        }
        startWithTab(tab);
        pendingTabIndex = index;
    }

    /**
     * Puts the tab key in a bundle and starts this activity; the key is later resolved by
     * getTabIndexFromIntent.
     */
    public static void startWithTab(String tab) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TAB_NAME, tab);
        ActivityUtil.startActivity(MainActivity.class, bundle);
    }

    /**
     * Recording needs a logged-in user; otherwise the login screen opens and nothing is recorded.
     */
    private void initListener() {
        binding.bottomBar.setOntoRecorderCallback(() -> {
            if (!LoginBlock.isLoggedIn()) {
                LoginBlock.startLoginActivity();
                return;
            }
            // 启动录制
            MultimediaContract.getInstance().getControl().mainStart(this, recordSource);
        });
        // Runs the city check again once the location list finishes loading, because a fix that
        // arrived earlier could not be matched against it.
        LiveEventBus.get("event_get_jz_location_list_all", Boolean.class).observe(this, (Boolean locationListLoaded) -> {
            if (locationListLoaded) {
                syncCityLocation();
            }
        });
        // 显示引导层,并按顶部高度调整第一张引导图的位置
        LiveEventBus.get("event_show_guide_view", Integer.class).observe(this, (topContainerHeight) -> {
            binding.frameContainer.setVisibility(View.VISIBLE);
            // Pushes the first guide image down by the height sent with the event, so it lines up
            // below the top container.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.navImageOne.getLayoutParams();
            layoutParams.topMargin = topContainerHeight;
            binding.navImageOne.setLayoutParams(layoutParams);
        });


        // 从后台回到前台时触发
        LiveEventBus.get("event_background_to_foreground").observe(this, event -> {
            // When this activity is already on top, its own onResume reloads the advert through
            // updateTabState, so the event is ignored here.
            if (ActivityUtil.getTopActivity() instanceof MainActivity) {
                return;
            }
            viewModel.loadTriggerAdvert(tag);
        });
    }


    @NonNull
    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    /**
     * Closes the drawer without animation; it is also called from onNewIntent so a new tab request
     * never lands behind an open drawer.
     */
    public void closeDrawer() {
        if (binding != null) {
            binding.drawerLayout.closeDrawer(binding.linearContainer, false);
        }
    }

    /**
     * Reloads the trigger advert for the current tag; called after each tab change and on every
     * resume except the first.
     */
    public void updateTabState() {
        if (viewModel != null) {
            viewModel.loadTriggerAdvert(tag);
        }
    }

    /**
     * Handles the guide overlay steps and the drawer's shortcuts; most shortcuts send a tracking
     * event before opening their page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Guide step one gives way to image two; iv_three swaps image two for image three, and
            // iv_two ends the guide.
            case R.id.iv_one:
                binding.navImageOne.setVisibility(View.GONE);
                binding.navImageTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_two:
                binding.frameContainer.setVisibility(View.GONE);
                // Records that the guide was shown and tells the home page it may now show its
                // advert.
                Repository.put("home_new_guide_view_shown", true);
                // 发送通知更新首页广告
                LiveEventBus.get("event_show_home_ad").post("");
                break;
            case R.id.iv_three:
                binding.navImageTwo.setVisibility(View.GONE);
                binding.navImageThree.setVisibility(View.VISIBLE);
                break;
            case R.id.vipCenter:
                BuryingPointUtils.create(MineFragment.class, 9211).send();
                HtmlActivity.open(HttpConstants.memberMainUrl);
                break;
            case R.id.myCoupon:
                BuryingPointUtils.create(MineFragment.class, 9213).send();
                ActivityUtil.startActivity(CouponActivity.class);
                break;
            case R.id.myGifts:
                BuryingPointUtils.create(MineFragment.class, 9214).send();
                HtmlActivity.open(HttpConstants.myPrizeUrl);
                break;
            case R.id.myOrder:
                BuryingPointUtils.create(MineFragment.class, 9212).send();
                ActivityUtil.startActivity(OrderActivity.class);
                break;
            case R.id.myInvite:
                // The link is the invite link that onCreate copied from the stored app config;
                // with none set, the tap does nothing.
                if (!TextUtils.isEmpty(viewModel.getSource())) {
                    CommonJumpUtil.openScheme(viewModel.getSource());
                }
                break;
            case R.id.tvOrder:
                BuryingPointUtils.create(MineFragment.class, 8840).send();
                ActivityUtil.startActivity(ThreeFreeServicesRecordActivity.class);
                break;
            case R.id.tvFeedBack:
                BuryingPointUtils.create(MineFragment.class, 9216).send();
                // Feedback needs a login because the page URL ends with the user's open id.
                if (LoginBlock.isLoggedIn()) {
                    Intent intent = new Intent(this, HtmlActivity.class);
                    intent.putExtra("backFinishPage", true);
                    intent.putExtra("url", HttpConstants.qtListPageUrl + LoginBlock.getOpenId());
                    startActivity(intent);
                } else {
                    //进行登录
                    LoginBlock.startLoginActivity();
                }
                break;
            case R.id.tvAttentionTopics:
                BuryingPointUtils.create(MineFragment.class, 8843).send();
                HtmlActivity.open("https://topics.app.example/myAttentionTopic.html");
                break;
            case R.id.trackRecord:
                BuryingPointUtils.create(MineFragment.class, 8842).send();
                ActivityUtil.startActivity(TrackRecordActivity.class);
                break;
            case R.id.settings:
                BuryingPointUtils.create(MineFragment.class, 8841).send();
                ActivityUtil.startActivity(SettingActivity.class);
                break;
            case R.id.serviceCenter:
                BuryingPointUtils.create(MineFragment.class, 9215).send();
                HtmlActivity.open(HttpConstants.callCenterUrl);
                break;
            case R.id.myLevel:
                BuryingPointUtils.create(MineFragment.class, 9447).send();
                ActivityUtil.startActivity(UserLevelDetailActivity.class);
                break;
            case R.id.myInsignia:
                BuryingPointUtils.create(MineFragment.class, 9448).send();
                ActivityUtil.startActivity(UserInsigniaListDetailActivity.class);
                break;
            case R.id.tvDraft:// 我的草稿
                BuryingPointUtils.create(MineFragment.class, 9446).send();
                ActivityUtil.startActivity(DraftsActivity.class);
            default:
                break;
        }
    }

    /**
     * Deep links are dispatched before the tabs are built. The drawer is locked closed, so it
     * opens only through openDrawer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ParseDeepLinkActivity.hasPendingDeepLink()) {
            ParseDeepLinkActivity.dispatchDeepLink(this, true);
        }
        if (binding != null) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        checkLocationPermission();
        // Must come before initViewPager, which reads the fragment list and the tab map.
        initFragments();
        initViewPager();
        initListener();
        checkAppUpdate();
        if (LoginBlock.isLoggedIn()) {
            // 登录IM
            ImManager.getInstance().login2();
        }
        // Listens for in-app message broadcasts so the unread count stays current while this
        // activity lives.
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(messageReceiver, new IntentFilter("com.calvonor.content.MESSAGE_RECEIVED_ACTION"));

        //获取三方皮肤配置
        viewModel.text.set(DynamicBottomBarUtil.getThirdSkinValue());

        //yqLink是否存在
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        // The invite entry is shown only when the stored config holds a non-empty invite link,
        // which is kept for the myInvite click.
        if (appConfigBean != null && !TextUtils.isEmpty(appConfigBean.getYqLink())) {
            viewModel.getExpanded().set(true);
            viewModel.setSource(appConfigBean.getYqLink());
        } else {
            viewModel.getExpanded().set(false);
        }

        // observeForever is not tied to the lifecycle, so the observer is stored in skinObserver
        // and removed in onDestroy.
        LiveEventBus.get("event_update_skin").observeForever(skinObserver = event -> {
            if (viewModel != null) {
                viewModel.text.set(DynamicBottomBarUtil.getThirdSkinValue());
                binding.bottomBar.refreshBottomBar();
            }
        });

        // 启动截屏监听
        ScreenShotShare.start(getApplicationContext());
    }

    /**
     * Releases what onCreate set up: the update dialog, screenshot listening, the message receiver
     * and the skin observer; it also resets SplashActivity's started flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appUpdateBlock != null) {
            appUpdateBlock.dismiss();
        }
        SplashActivity.splashStarted = false;
        ScreenShotShare.stop(getApplicationContext());
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        if (skinObserver != null) {
            LiveEventBus.get("event_update_skin").removeObserver(skinObserver);
        }
    }

    /**
     * The video player gets the back key first; only when it does not handle it does the
     * double-press exit run. The method returns false in every case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && !VideoPlayerManager.getInstance().onBackPressed()) {
            handleBackExit();
        }
        return false;
    }

    /**
     * Makes the status bar light-mode, transparent and fully clear, then pads the drawer container
     * so it starts below it.
     */
    @Override
    public void initStatusBar() {
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
        SystemBarUtil.setStatusBarPadding(this, binding.linearContainer);
    }

    /**
     * setIntent is needed so getTabIndexFromIntent reads the new extras instead of the ones the
     * activity was created with.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        closeDrawer();

        selectTab(getTabIndexFromIntent());
        // The pending sub-tab is cleared only when the first fragment really is a HomeFragment;
        // otherwise it stays set for a later intent.
        if (pendingTabIndex != -1) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).selectTab(pendingTabIndex);
                pendingTabIndex = -1;
            }
        }
    }

    /**
     * Forwards every permission result to the recorder control, which handles the permissions
     * asked for when recording starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 录制权限回调
        MultimediaContract.getInstance().getControl().onStartRecorderRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Syncs the preference tag on every resume. The advert reload is skipped on the first resume
     * only, and firstResume is cleared afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.syncPreferenceTag(tag);
        }
        if (!firstResume) {
            updateTabState();
        }
        firstResume = false;
        HxRobust.INSTANCE.init(this);
    }

    /**
     * currentTab is always updated, but the pager, the bottom bar and the advert reload run only
     * when the pager is not already on that index; selecting 0 while the pager shows 0 changes
     * nothing else.
     */
    public void selectTab(int selectedTabIndex) {
        currentTab = selectedTabIndex;
        if (binding.viewPager.getCurrentItem() != selectedTabIndex) {
            binding.viewPager.setCurrentItem(selectedTabIndex);
            binding.bottomBar.selectTab(selectedTabIndex);
            updateTabState();
        }
    }

    /**
     * Fragments that do not implement Refreshable are left alone.
     */
    public void refreshFragment(int index) {
        Fragment fragment = pagerAdapter.getItem(index);
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
    }

    /**
     * Always opens the same drawer container; the argument only sets the view model's visible
     * flag.
     */
    public void openDrawer(boolean right) {
        if (binding != null) {
            binding.drawerLayout.openDrawer(binding.linearContainer);
            viewModel.getVisible().set(right);
        }
    }

    /**
     * An empty city name shows no dialog. Choosing switch saves the candidate city, including the
     * openStatus and sameCityPilot copied from the open-city list.
     */
    private void showCitySwitchDialog(LocationBean locationBean) {
        if (TextUtils.isEmpty(locationBean.cityName)) {
            return;
        }
        new AlertDialogUtil(this).setTitle("位置提示")
                .setMessage(String.format("系统定位到您在%1$s,需要切换至%1$s吗？", locationBean.cityName, locationBean.cityName))
                .setNegativeButton("取消", null)
                .setPositiveButton("切换", new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        LoginBlock.saveCityInfo(locationBean);
                    }
                }).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

}
