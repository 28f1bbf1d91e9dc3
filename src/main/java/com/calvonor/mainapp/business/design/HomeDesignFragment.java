/*
 * Drives the home design screen: a header with city, coupon, search and gift entries above a
 * pull-to-refresh list of design items. Every load goes through the pull-to-refresh callback,
 * which calls switchStage with the current decoration stage so the presenter reloads for that
 * stage. List scrolling flips a threshold flag that drives the status bar and header color. Video
 * rows auto-play on Wi-Fi when they cross the screen's vertical middle; the started position is
 * remembered so pause, resume and connectivity broadcasts can stop or restart it. Event-bus and
 * broadcast registrations made in initValue are released in onDestroy, and a city change while
 * hidden is deferred through needsRefresh until the fragment is shown again.
 */
package com.calvonor.mainapp.business.design;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.adapter.DesignViewHolder;
import com.calvonor.mainapp.business.design.adapter.HomeDesignAdapter;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.video.DesignVideoManager;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity;
import com.calvonor.mainapp.business.main.stage.DecoStageManager;
import com.calvonor.mainapp.business.market.events.MarketEvents;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.base.BaseSystemMessageFragment;
import com.calvonor.mainapp.frame.bean.design.bean.HomeDesignBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.block.DialogStackBlock;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.utils.ActivityBannerUtil;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.mainapp.frame.view.BannerDialog;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.search.business.SearchHomeActivity;
import com.mmall.jz.xf.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设计首页.
 */
@NBSInstrumented
public class HomeDesignFragment extends BaseSystemMessageFragment implements View.OnClickListener,
        DesignDataView, DesignPageView {

    private View headerView;
    private TextView cityTextView;
    private ImageView couponImageView;
    private View searchView;
    private PullToRefreshWithHorFrameLayout pullToRefreshLayout;
    private LoadMoreRecyclerView recyclerView;
    /**
     * Stage read from preferences key "user_deco_stage" (default 0). Each switchStage hands it to
     * the presenter, and stat reports include it.
     */
    private int decoStage;
    private HomeDesignAdapter designAdapter;
    private HomeDesignPresenter presenter;
    private DesignStageHelper stageHelper;
    /**
     * Last value passed to setUserVisibleHint. It decides whether a city change reloads at once or
     * waits.
     */
    private boolean userVisible;
    /**
     * Adapter position of the video last started. A value of 0 means there is nothing to resume.
     */
    private int currentItemPosition;
    private NetworkChangeReceiver networkReceiver;
    private LoginReceiver loginReceiver;
    private LoginOutReceiver loginOutReceiver;
    /**
     * Set when the city changes while the fragment is hidden. reRequestData clears it.
     */
    private boolean needsRefresh = false;
    /**
     * Keeps registerReceivers and unregisterReceivers from registering or unregistering twice.
     */
    private boolean receiversRegistered = false;
    private RelativeLayout unOpenCityLayout;
    private DecoStageManager stageManager;
    private SimpleDraweeView giftImageView;
    private TextView chooseCityButton;
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter adapter;
    /**
     * True while the list's scroll fraction is above 0.55. getVisibleToUser reports this flag.
     */
    private boolean scrolledPastThreshold = false;
    private HashMap<String, Object> statParams;

    @Override
    protected boolean getVisibleToUser() {
        // Returns the scroll-threshold flag, not the visibility hint stored in userVisible.
        return scrolledPastThreshold;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home_design_layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A reload is scheduled 200 ms after the fragment becomes visible, and only if a city
        // change set needsRefresh while it was hidden. reRequestData then clears the flag, so the
        // reload runs once.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (needsRefresh && userVisible) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reRequestData();
                }
            }, 200);
        }
    }

    @Override
    protected void initValue() {
        super.initValue();
        setVisibleToUser(scrolledPastThreshold);
        refreshStatusBar();
        // Event-bus and receiver registrations here are undone in onDestroy. Registering twice
        // without that undo would deliver each city event and broadcast twice.
        EventBus.getDefault().register(this);
        registerReceivers();
        decoStage = AppPreferences.getInt(mContext, "user_deco_stage", 0);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCityData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        designAdapter = new HomeDesignAdapter(context);
        // The presenter and the stage helper both take this fragment as their view callback.
        // Results come back through the DesignDataView and DesignPageView methods below.
        presenter = new HomeDesignPresenter(context, this);
        stageHelper = new DesignStageHelper(context, this);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        stageManager = new DecoStageManager((BaseActivity) mContext);
        stageManager.load();
        headerView = findViewById(R.id.rel_header);
        cityTextView = (TextView) findViewById(R.id.tv_city);
        couponImageView = (ImageView) findViewById(R.id.iv_coupon);
        searchView = findViewById(R.id.tv_search);
        pullToRefreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.home_design_ptr);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.home_design_recycle_view);
        // messageIcon and messageCountView are not declared in this class, so they are fields of
        // the base fragment and are filled here from this layout.
        messageIcon = (ImageView) findViewById(R.id.iv_message);
        messageCountView = (TextView) findViewById(R.id.tv_msg_count);
        unOpenCityLayout = (RelativeLayout) findViewById(R.id.un_open_city_page);
        chooseCityButton = (TextView) findViewById(R.id.btn_choose_city);
        giftImageView = (SimpleDraweeView) findViewById(R.id.sdv_gift);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(designAdapter);
        pullToRefreshLayout.disableWhenHorizontalMove(true);
        StatusBarUtils.adjustForStatusBar(context, headerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        cityTextView.setOnClickListener(this);
        couponImageView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        giftImageView.setOnClickListener(this);

        //选择城市
        chooseCityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JzLocationChoiceActivity.class);
                // Unlike the header city click in onClick, this launch passes a "city" extra of 2.
                intent.putExtra("city", 2);
                mContext.startActivity(intent);
                TrackUtils.trackEvent(getClass().getName(), "1115");
            }
        });
        // Only state changes matter here. autoPlayVideo acts only when scrolling settles into the
        // idle state.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                autoPlayVideo(recyclerView, newState);
            }
        });
        // The view supplies a color and a scroll fraction. The flag flips only when the fraction
        // crosses 0.55: 0.6 sets it, 0.5 clears it. The status bar, unread count and header color
        // are refreshed on every callback, whether or not the flag changed.
        recyclerView.setScrollDistanceListener(getResources().getColor(R.color.main_white), new LoadMoreRecyclerView.ScrollDistanceListener() {
            @Override
            public void onScroll(int color, float precent) {
                if (precent > 0.55 && !scrolledPastThreshold) {
                    scrolledPastThreshold = true;
                } else if (precent <= 0.55 && scrolledPastThreshold) {
                    scrolledPastThreshold = false;
                }
                setVisibleToUser(scrolledPastThreshold);
                refreshStatusBar();
                refreshUnreadCount(mContext);
                headerView.setBackgroundColor(color);
            }
        });

        // While a pull starts, the header is hidden and the status bar is treated as visible.
        // onUIReset shows the header again and forces the flag to false until the next scroll
        // callback.
        pullToRefreshLayout.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                if (null != headerView) {
                    headerView.setVisibility(View.GONE);
                }
                setVisibleToUser(true);
                refreshStatusBar();
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {

            }

            @Override
            public void onUIReset(PtrFrameLayout frame) {
                if (null != headerView) {
                    headerView.setVisibility(View.VISIBLE);
                }
                setVisibleToUser(false);
                refreshStatusBar();
            }
        });

        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh, whether pulled by the user or started by reRequestData, reloads
                // through switchStage with the current stage.
                switchStage(decoStage);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Tests the list itself rather than the content argument, so a pull only starts
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        stageManager.setListener(new com.calvonor.mainapp.business.main.stage.DecoStageListener() {
            @Override
            public void onGiftLoaded(String url, boolean visible) {
                // The image is always set, but visibility only ever changes to VISIBLE here. A
                // false flag leaves the view as it was, and only onGiftHidden hides it.
                giftImageView.setImageURI(ImageUrlUtils.resize(url, 100, 100, false));
                if (visible) {
                    giftImageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onGiftHidden() {
                //隐藏礼包
                giftImageView.setVisibility(View.GONE);
            }

            @Override
            public void onStageChanged(int stage) {
                // The stage is stored even when unchanged. The list reloads only when it differs
                // from the current stage, which avoids a needless request.
                AppPreferences.putInt(mContext, "user_deco_stage", stage);
                if (stage != decoStage) {
                    switchStage(stage);
                }
            }
        });
    }

    /**
     * With no saved city name, clicking the city view opens the location picker (see onClick).
     * Otherwise the name is shown and the list reloads.
     */
    private void loadCityData() {
        String city = UserManager.getCityName();
        if (TextUtils.isEmpty(city)) {
            cityTextView.performClick();
        } else {
            cityTextView.setText(city);
            reRequestData();
        }
    }

    private void switchStage(int decoStage) {
        // The order matters: the stage manager is refreshed and the remembered video reset first,
        // and setDecoStage must come before loadData so the request carries the new stage.
        refreshStage();
        currentItemPosition = 0;//置为0，防止跳转返回后自动播放视频
        this.decoStage = decoStage;
        presenter.setDecoStage(decoStage);
        presenter.loadData();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        needsRefresh = false;
        // autoRefresh runs the pull-to-refresh handler, which reaches switchStage and
        // presenter.loadData. scrollToPosition then returns the list to its top.
        pullToRefreshLayout.autoRefresh();
        recyclerView.scrollToPosition(0);
    }


    /**
     * minHeight is half the screen height: for a 1920 px screen it is 960. On idle and Wi-Fi, each
     * visible video row is tested. A row whose top is at y=800 with height 400 spans 800 to 1200,
     * straddles 960, and is chosen. The first such row wins. If it is already current, nothing
     * restarts. If no row straddles the middle, the current video keeps playing.
     */
    private void autoPlayVideo(RecyclerView view, int newState) {
        int minHeight = (int) (DensityUtils.getScreenHeight() / 2.0F);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int start = ((LinearLayoutManager) view.getLayoutManager())
                    .findFirstVisibleItemPosition();
            int end = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
            if (NetworkUtil.getNetworkType(mContext) == NetworkUtil.NETWORK_WIFI) {
                for (int i = start; i <= end && i >= start; i++) {
                    View childView = view.getLayoutManager().findViewByPosition(i);
                    int type = view.getAdapter().getItemViewType(i);
                    // 14、15 为视频条目
                    if (type == 14 || type == 15) {
                        int[] location = new int[2];
                        childView.getLocationOnScreen(location);
                        int y = location[1];
                        if (y < minHeight && (y + childView.getHeight()) > minHeight) {
                            if (currentItemPosition != i) {
                                playVideoAt(view, i);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    private void playVideoAt(RecyclerView recyclerView, int position) {
        // Stops whatever the shared video manager holds first, so at most one list video plays.
        stopVideo();
        // The position is recorded before the view lookup. If the row is not laid out, nothing
        // plays, but onResume and the Wi-Fi broadcast can still retry it.
        currentItemPosition = position;
        View view = recyclerView.getLayoutManager().findViewByPosition(
                position);
        if (null == view) {
            return;
        }
        if (recyclerView.getChildViewHolder(view) instanceof DesignViewHolder) {
            ((DesignViewHolder) recyclerView.getChildViewHolder(view))
                    .videoPlayer.startPlay();
        }
    }

    private void stopVideo() {
        // The player comes from the singleton manager, not from this list, so any video the
        // manager holds is stopped.
        if (DesignVideoManager.getInstance().getCurrentPlayer() != null) {
            DesignVideoManager.getInstance().getCurrentPlayer().stopPlay();
        }
    }

    public void refreshStage() {
        // Does nothing until initWidget has created the stage manager.
        if (stageManager != null) {
            stageManager.refresh();
        }
    }

    @Override
    protected void onStatResume(HashMap<String, Object> basePar, HashMap<String, Object> pars) {
        super.onStatResume(basePar, pars);
        // Adds the current decoration stage to the parameters reported on resume.
        pars.put(StatConstants.StatKeys.DECO_STAGE, decoStage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketEvent(MarketEvents events) {
        // Only city-change events are handled. If the shown name differs, it is updated and the
        // list reloads now when visible, or on the next visibility via needsRefresh. An unchanged
        // name only refreshes the stage manager, and only after the first load (isFirst comes from
        // the base class).
        if (events == MarketEvents.USER_CUTOVER_CITY) {//修改城市
            String city = UserManager.getCityName();
            if (cityTextView != null && !TextUtils.equals(cityTextView.getText(), city)) {
                cityTextView.setText(city);
                if (userVisible) {
                    reRequestData();
                } else {
                    needsRefresh = true;
                }
            } else if (!isFirst) {
                refreshStage();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Position 0 is never resumed. switchStage relies on this to cancel auto-play after a
        // stage change. As with auto-play, the video restarts only on Wi-Fi.
        if (currentItemPosition > 0 && NetworkUtil.getNetworkType(mContext) == NetworkUtil.NETWORK_WIFI) {// 回到页面时继续播放之前的视频
            playVideoAt(recyclerView, currentItemPosition);
        }
    }

    /**
     * Playback stops whenever the fragment pauses. onResume restarts it only for positions above
     * 0, and only on Wi-Fi.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receivers are registered on mContext, so they must be released here. Otherwise the
        // context keeps delivering broadcasts to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        unregisterReceivers();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_top:
                scrollToTop();
                break;
            case R.id.tv_city:
                // Opens the picker without the "city" extra used by chooseCityButton.
                Intent location = new Intent(mContext, JzLocationChoiceActivity.class);
                startActivity(location);
                break;

            case R.id.sdv_gift:
                //打开Dialog领取红包
                if (stageManager != null) {
                    // Tracked only when the stage manager exists, that is, after initWidget.
                    stageManager.openGift();
                    TrackUtils.trackEvent(getClass().getName(), "2187");
                }
                break;
            case R.id.tv_search:
                TrackUtils.trackEvent(getClass().getName(), "2115");
                Intent intent = new Intent(mContext, SearchHomeActivity.class);
                // The search screen opens with its type switch hidden and the type fixed to
                // "designer".
                intent.putExtra("is_hide_search_type", true);
                intent.putExtra("search_type_key",  "designer");
                startActivity(intent);
                break;
            case R.id.iv_coupon:
                // Falls back to the default location when the user has none.
                LocationBean locationBean = UserManager.getLocation();
                if (locationBean == null) {
                    locationBean = LocationUtils.getDefaultLocation();
                }
                Intent intentCoupon = new Intent(mContext, HtmlActivity.class);
                intentCoupon.putExtra("title", "no_title");
                // The query is appended with no separator. With city name X and code Y it adds
                // "state=X&cityId=Y", so COUPON_URL must supply any '?' or '&' itself.
                intentCoupon.putExtra("url", UrlConstants.COUPON_URL + String.format("state=%1$s&cityId=%2$s", locationBean.cityName, locationBean.cityCode));
                intentCoupon.putExtra("tag", "");
                startActivity(intentCoupon);
                break;
            default:
                break;
        }
    }

    /**
     * 显示广告.
     *
     * @param banner 活动banner信息
     */
    @Override
    public void showAdvertisement(final HomeDesignBean.ActivityBannerHxAppVoBean banner) {
        try {
            // ActivityBannerUtil decides from the banner's id and link whether to show it. Any
            // exception from here to the dialog is caught and printed, so a failure only skips the
            // banner.
            boolean isShowAdvertisement = ActivityBannerUtil.shouldShow(mContext, banner.getId(), banner.getLinkUrl());
            LogUtils.debug(this + "showAdvertisement =" + isShowAdvertisement);
            if (isShowAdvertisement) {
                // The banner is queued in the dialog stack under level 3, keyed by the context's
                // string form, and shows when the stack calls show.
                DialogStackBlock.getInstance(mContext).register(3, mContext + "", new DialogStackBlock.DialogDisplayListener() {

                    @Override
                    public void show() {
                        if (mContext != null) {
                            new BannerDialog((Activity) mContext)
                                    .cover(banner.getCover())
                                    .ratio((float) banner.getRatio())
                                    .title(banner.getTitle())
                                    .linkUrl(banner.getLinkUrl())
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Unregisters with the same level and key used to
                                            // register, releasing the stack entry when the banner
                                            // closes.
                                            DialogStackBlock.getInstance(mContext).unregister(3, mContext + "");
                                        }
                                    }).actionListener(new BannerDialog.BannerActionListener() {
                                @Override
                                public void onCancel() {
                                    DecorationTracker.track(HomeDesignFragment.class,2029);
                                }

                                @Override
                                public void onClose() {
                                    DecorationTracker.track(HomeDesignFragment.class,1786);
                                }
                            }).show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void refreshMessageIcon(boolean userVisible) {
        // true hides the un-opened-city page. false shows it, resets the status bar and ends the
        // pending refresh and dialog the way a finished load would.
        if (userVisible) {
            unOpenCityLayout.setVisibility(View.GONE);
        } else {
            unOpenCityLayout.setVisibility(View.VISIBLE);
            setVisibleToUser(false);
            refreshStatusBar();
            onLoadFinished();
        }
    }

    @Override
    public void updateDesignItem(int position, Object object) {
        designAdapter.updateItem(position, object);
    }

    @Override
    public void onLoadFinished() {
        // Ends all three loading indicators: the pull-to-refresh header, the adapter's loading
        // state and the progress dialog.
        pullToRefreshLayout.refreshComplete();
        designAdapter.finishLoading();
        dismissDialog();
    }

    @Override
    public void onRefreshStateChanged(boolean pullToRefresh) {
        // Only the adapter's loading state ends here. The pull-to-refresh header and the dialog
        // are left as they are.
        designAdapter.finishLoading();
    }

    @Override
    public void showLoadError(String msg) {
        // Toast precedence: the given message first, then "network disconnected, check the
        // connection" when offline, otherwise "request failed".
        if (!TextUtils.isEmpty(msg)) {
            com.calvonor.middlelib.frame.utils.ToastUtils.show(context, msg);
        } else if (!com.calvonor.middlelib.frame.utils.NetworkUtils.isConnected(context)) {
            com.calvonor.middlelib.frame.utils.ToastUtils.show(context, "网络已断开，请检查网络连接");
        } else {
            com.calvonor.middlelib.frame.utils.ToastUtils.show(context, "请求失败");
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Uses the same toast order as showLoadError, and also ends the pull-to-refresh header and
        // the dialog. The adapter's loading state is left unchanged.
        pullToRefreshLayout.refreshComplete();
        if (!TextUtils.isEmpty(msg)) {
            com.calvonor.middlelib.frame.utils.ToastUtils.show(context, msg);
        } else if (!com.calvonor.middlelib.frame.utils.NetworkUtils.isConnected(context)) {
            com.calvonor.middlelib.frame.utils.ToastUtils.show(context, "网络已断开，请检查网络连接");
        } else {
            com.calvonor.middlelib.frame.utils.ToastUtils.show(context, "请求失败");
        }
        dismissDialog();
    }

    @Override
    public void formatUnreadCount(int stage) {
        // Same rule as onStageChanged: the stage is always stored, and the list reloads only when
        // it changed.
        AppPreferences.putInt(mContext, "user_deco_stage", stage);
        if (stage != decoStage) {
            switchStage(stage);
        }
    }

    @Override
    public void onExtraInfo(String nickName, String switchOn) {

    }

    /**
     * Ignores connectivity changes while the fragment is not resumed, so background changes never
     * start playback. Wi-Fi resumes a remembered video above position 0, mobile data or no
     * connection stops playback, and other network types change nothing.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (!isResumed()) {
                    return;
                }
                ConnectivityManager manager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // 当前有网络
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (currentItemPosition > 0) {
                            playVideoAt(recyclerView, currentItemPosition);
                        }
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // 正在使用移动网络
                        stopVideo();
                    }
                } else {
                    stopVideo();
                }
            }
        }
    }

    public void registerReceivers() {
        // The connectivity receiver object is reused if one exists. The login and logout receivers
        // are created new on each registration.
        if (!receiversRegistered) {
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (networkReceiver == null) {
                networkReceiver = new NetworkChangeReceiver();
            }
            receiversRegistered = true;
            mContext.registerReceiver(networkReceiver, mFilter);
            loginReceiver = new LoginReceiver();
            loginOutReceiver = new LoginOutReceiver();
            SendBroadcastUtils.registerActionReceiver(mContext, loginReceiver, "broad_login");
            SendBroadcastUtils.registerActionReceiver(mContext, loginOutReceiver, "broad_login_out");
        }
    }

    public void unregisterReceivers() {
        // Needs both the flag and a network receiver. The receivers are nulled afterwards, so the
        // next registerReceivers builds fresh ones.
        if (receiversRegistered && networkReceiver != null) {
            receiversRegistered = false;
            mContext.unregisterReceiver(networkReceiver);
            networkReceiver = null;
            SendBroadcastUtils.unregisterActionReceiver(mContext, loginReceiver);
            SendBroadcastUtils.unregisterActionReceiver(mContext, loginOutReceiver);
            loginReceiver = null;
            loginOutReceiver = null;
        }
    }


    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only while the fragment is hidden, refreshing both the stage manager and the
            // stage helper.
            if (!userVisible) {
                refreshStage();
                if (stageHelper != null) {
                    stageHelper.refresh();
                }
            }
        }
    }

    private class LoginOutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the stage manager on every logout, whether or not the fragment is visible.
            refreshStage();
        }
    }

}
