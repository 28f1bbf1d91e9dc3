/*
 * Plays a live stream, a trailer or a recorded video for one broadcast, alongside a chat overlay,
 * tabs for intro, chat and discounts, likes, sharing and a goods list. initValue picks the URL and
 * the live flag from the broadcast status. initWidget configures the player and builds the tabs
 * and the chat adapter. initListener wires clicks, player callbacks and a connectivity receiver,
 * and initData starts playback and loads details. Reconnects and chat message batches share one
 * Handler. The pause flags are written in onPause and read by onResume, saved state and the
 * prepared callback. toggleOrientation swaps between a player-above-tabs layout and a full-screen
 * one.
 */
package com.calvonor.mainapp.business.main.live;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.chat.view.RTPullListView;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorUser;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.chat.ChatMessageAdapter2;
import com.calvonor.mainapp.business.main.live.adapter.LiveGoodsAdapter;
import com.calvonor.mainapp.business.main.live.widget.MediaController;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.mainapp.frame.bean.live.LiveGoodsBean;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.live.LiveAdmirePresenter;
import com.calvonor.mainapp.frame.presenter.live.LiveDetailPresenter;
import com.calvonor.mainapp.frame.presenter.live.view.LiveGoodsCallback;
import com.calvonor.mainapp.frame.presenter.live.view.LiveViewCallback;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.view.heartanimation.HeartLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class LivePlayerActivity extends BaseActivity2 implements View.OnClickListener,
        LiveViewCallback, LiveGoodsCallback {

    /**
     * Handler codes. MSG_RECONNECT_SHORT carries either a batch of chat messages in obj or a
     * countdown in arg1 that steps every 500 ms. MSG_RECONNECT_LONG steps its arg1 countdown every
     * 5000 ms. Either one reconnects once arg1 reaches 0.
     */
    private static final int MSG_RECONNECT_SHORT = 1;
    private static final int MSG_RECONNECT_LONG = 2;
    private static final int MSG_RESERVED = 3;
    private ImageView shareView;

    private TextView liverTitleView;
    private int orientation;
    private View loadingView;
    private LiveDetailBean liveDetail;
    private LinearLayout businessLayout;
    private TextView onlineCountView;
    private TextView admireCountView;
    RelativeLayout frameController;

    private RelativeLayout goodsLayout;
    private ImageView goodsView;
    private RecyclerView goodsList;
    private LiveGoodsAdapter goodsAdapter;

    private ImageView wrapperUpView;
    private ImageView wrapperBottomView;

    MediaController controller;
    PLVideoTextureView videoView;

    private LiveAdmirePresenter admirePresenter;

    RTPullListView danmuList;
    ChatMessageAdapter2 chatAdapter;
    public LiveChatFragment chatFragment;
    public List<TaldelorUser> users;

    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;

    private RelativeLayout playScreen;
    private ImageView maxView;
    private ImageView danmuView;
    private ImageView backView;
    private ImageView admireView;

    HeartLayout heartLayout;
    protected String pageClassName = "com.calvonor.mainapp.business.main.live.LivePlayerActivity";

    int tabIndex = 0;

    /**
     * Parallel lists: titles entry i labels fragments entry i, in the order intro, chat,
     * discounts.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    @Override
    protected String getClassName() {
        return pageClassName;
    }

    protected int admireCount = 0;

    /**
     * Set in initValue from the detail's status and reused by every reconnect in the handler. It
     * stays null if no detail is found, and then initData shows a toast instead of playing.
     */
    String liveUrl = null;
    /**
     * 0不是直播 1直播
     */
    int playType = 0;

    boolean resumed = true;
    long lastTimestamp = 0;

    /**
     * True when the video was not playing as the activity paused. It is saved under ispause across
     * recreation and read by the prepared listener and onResume to keep the video paused.
     */
    boolean pausedByUser = false;


    /**
     * Status codes as returned by LiveDetailBean.getStatus(). They match the codes
     * LiveMoreActivity sends when listing broadcasts.
     */
    public static final int STATUS_PRE_LIVE = 3;
    public static final int STATUS_GOING = 4;
    public static final int STATUS_END = 5;

    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    boolean flag = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_player_layout;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        admirePresenter = new LiveAdmirePresenter(this, this);
        if (getIntent() != null) {
            liveDetail = (LiveDetailBean) getIntent().getSerializableExtra("info");
        }
        // liveUrl is always still null at this point, so whenever a saved state exists, its info
        // entry replaces the detail taken from the intent.
        if (liveUrl == null && savedInstanceState != null) {
            liveDetail = (LiveDetailBean) savedInstanceState.getSerializable("info");
        }

        if(savedInstanceState!=null){
            pausedByUser = savedInstanceState.getBoolean("ispause");
            LogUtils.debug(TAG,"============== init value mOriginIsPaused:"+pausedByUser);
        }

        if (liveDetail != null) {
            // Going plays the live URL with playType 1 and pre plays the trailer. Every other
            // status, end included, plays the recorded video with playType 0.
            if (liveDetail.getStatus() == STATUS_GOING) {
                liveUrl = liveDetail.getLiveUrl();
                playType = 1;
            } else if (liveDetail.getStatus() == STATUS_PRE_LIVE) {
                liveUrl = liveDetail.getTrailerUrl();
                playType = 0;
            } else {
                liveUrl = liveDetail.getVideoUrl();
                playType = 0;
            }
        }
        LogUtils.debug(TAG, "==============live url:" + liveUrl + " status:" + playType);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (liveDetail != null) {
            outState.putSerializable("info", liveDetail);
        }
        LogUtils.debug(TAG, "===============mMediaController.isPlaying():" + controller.isPlaying());
        // onPause has already copied the video's playing state into pausedByUser, so this stores
        // whether playback should come back paused after recreation.
        outState.putBoolean("ispause", pausedByUser);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        orientation = getResources().getConfiguration().orientation;
        super.initWidget(savedInstanceState);

        // Keeps the screen from dimming while this window is visible, since the user watches
        // without touching.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        frameController = getRelativeLayout(R.id.rel_frame_controller);
        heartLayout = (HeartLayout) findViewById(R.id.heart_layout);
        playScreen = (RelativeLayout) findViewById(R.id.rel_play_screen);
        businessLayout = getLinearLayout(R.id.lin_business);
        shareView = getImageView(R.id.iv_share);
        backView = getImageView(R.id.iv_back);
        admireView = getImageView(R.id.img_admire);
        danmuView = getImageView(R.id.img_danmu);
        liverTitleView = getTextView(R.id.tv_liver_title);
        onlineCountView = getTextView(R.id.tv_online_count);
        admireCountView = getTextView(R.id.tv_admire_count);

        goodsLayout = getRelativeLayout(R.id.rel_goods);
        goodsView = getImageView(R.id.iv_goods);
        goodsList = (RecyclerView) findViewById(R.id.recyclerview_goods);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new LiveGoodsAdapter(this, null);
        goodsList.setAdapter(goodsAdapter);

        wrapperUpView = getImageView(R.id.iv_wrapper_up);
        wrapperBottomView = getImageView(R.id.iv_wrapper_bottom);

        danmuList = (RTPullListView) findViewById(R.id.taldelor_msg_listview);

        wrapperUpView.setVisibility(View.GONE);
        wrapperBottomView.setVisibility(View.GONE);
        videoView = (PLVideoTextureView) findViewById(R.id.VideoView);
        loadingView = findViewById(R.id.LoadingView);
        // The player shows loadingView while buffering, and reconnectShort and reconnectLong also
        // bring it up.
        videoView.setBufferingIndicator(loadingView);

        /**
         * 获取播放器配置选项
         */
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("get-av-frame-timeout", 10 * 1000);
        //直播=1，点播=0；
        options.setInteger("live-streaming", playType);

        // Delay optimization is turned on only for live streams.
        if (playType == 1) {
            options.setInteger("delay-optimization", 1);
        }

        //硬解码=1，软解码=0；
        options.setInteger("mediacodec", getIntent().getIntExtra("mediaCodec", 0));
        // The prepared listener set in initListener chooses between start and pause according to
        // pausedByUser.
        options.setInteger("start-on-prepared", 0);

        videoView.setAVOptions(options);

        controller = (MediaController) findViewById(R.id.rel_play_controller);

        videoView.setMediaController(controller);

        onlineCountLayout = (LinearLayout) findViewById(R.id.lin_online_count);

        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs);
        maxView = getImageView(R.id.img_max);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_live);

        // liveDetail is used without a null check from here on, so this screen needs either the
        // info extra or a saved detail.
        onlineCountView.setText("在线" + String.valueOf(liveDetail.getCurrentOnlineNum()) + "人");
        admireCount = liveDetail.getLoveRoomNum();
        admireCountView.setText("点赞" + String.valueOf(admireCount) + "人");
        liverTitleView.setText(liveDetail.getTitle());

        titles.add("介绍");
        titles.add("聊天室");
        titles.add("优惠");

        try {
            hideHeaderView();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", liveDetail);

            // All three fragments share one Bundle that holds the detail under info.
            BaseFragment introFragment = new LiveIntroFragment();
            introFragment.setFragmentIndex(0);
            introFragment.setSelectIndex(0);
            introFragment.setArguments(bundle);
            fragments.add(introFragment);

            BaseFragment chatFragment = new LiveChatFragment();
            chatFragment.setFragmentIndex(1);
            chatFragment.setSelectIndex(1);
            chatFragment.setArguments(bundle);
            fragments.add(chatFragment);
            // The local chatFragment shadows the field, so the field is set explicitly from
            // position 1 of the list.
            this.chatFragment = (LiveChatFragment) fragments.get(1);

            BaseFragment discountFragment = new LiveDiscountFragment();
            discountFragment.setFragmentIndex(2);
            discountFragment.setSelectIndex(0);
            discountFragment.setArguments(bundle);
            fragments.add(discountFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With three tabs, a limit of 3 keeps every page alive while switching, so the chat
        // fragment keeps its adapter and state.
        viewPager.setOffscreenPageLimit(3);
        TabPagerAdapter adapter = new TabPagerAdapter(
                getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // Registers the chat delegate. onDestroy removes the same instance.
        taldelorApi.addListener(taldelorDelegate);

        // One adapter backs both the chat tab and the danmu overlay list, so a message added once
        // appears in both.
        chatAdapter = new ChatMessageAdapter2(LivePlayerActivity.this, new ArrayList<>());
        chatFragment.setChatAdapter(chatAdapter);

        danmuList.setAdapter(chatAdapter);

        orientation = getResources().getConfiguration().orientation;
        // In portrait the screen starts with setLandscapeLayout (player sized to 16:9 above the
        // tabs), and in landscape with setPortraitLayout (full-screen player with overlays).
        // toggleOrientation pairs them the same way.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setLandscapeLayout();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setPortraitLayout();
        }

        // Live streams show the online count and hide the playback controller. Other videos show
        // the controller instead.
        if (playType == 1) {
            onlineCountLayout.setVisibility(View.VISIBLE);
            controller.setVisibility(View.GONE);
        } else {
            onlineCountLayout.setVisibility(View.GONE);
            controller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        videoView.setOnCompletionListener(mOnCompletionListener);
        videoView.setOnErrorListener(mOnErrorListener);
        videoView.setOnPreparedListener(new com.pili.pldroid.player.k.d() {
            @Override
            public void onPrepared(int i) {
                // Restores the pause the user had before the activity was paused or recreated,
                // rather than always starting.
                if (pausedByUser) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        backView.setOnClickListener(this);
        maxView.setOnClickListener(this);
        admireView.setOnClickListener(this);
        danmuView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        goodsView.setOnClickListener(this);

        // In landscape the back and danmu buttons follow the controller: shown with it here and
        // hidden with it in onHidden below. In portrait they are left as they are.
        controller.setOnShownListener(new com.calvonor.mainapp.business.main.live.widget.MediaController.onShownListener() {
            @Override
            public void onShown() {
                orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    backView.setVisibility(View.VISIBLE);
                    danmuView.setVisibility(View.VISIBLE);
                }
            }
        });

        controller.setOnHiddenListener(new com.calvonor.mainapp.business.main.live.widget.MediaController.onHiddenListener() {
            @Override
            public void onHidden() {
                orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    backView.setVisibility(View.GONE);
                    danmuView.setVisibility(View.GONE);
                }
            }
        });

        // Connectivity changes drive reconnects through networkReceiver, which onDestroy
        // unregisters.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (liveUrl != null) {
            videoView.setVideoPath(liveUrl);
            videoView.setDisplayAspectRatio(3);
            videoView.start();
            // Details are loaded by broadcast id, and the presenter delivers results back to this
            // activity's callbacks.
            LiveDetailPresenter liveDetailPresenter = new LiveDetailPresenter(this, this);
            liveDetailPresenter.load(liveDetail.getId());
        } else {
            ToastUtils.show(this, "直播地址为空!");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_danmu:
                // isShown is also false when a parent view is hidden, and in that case the list is
                // set visible.
                if (danmuList.isShown()) {
                    danmuList.setVisibility(View.INVISIBLE);
                } else {
                    danmuList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_max:
                toggleOrientation();
                break;
            case R.id.iv_back:
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    toggleOrientation();
                } else {
                    finish();
                }
                break;
            case R.id.iv_share:
                // Shares the title, top message and small image, plus a link made by appending the
                // broadcast id to LIVE_SHARE_URL. The share result returns through
                // onActivityResult.
                new SharePop(this, liveDetail.getTitle(), liveDetail.getOfficialTopMsg(), liveDetail.getImgSmallUrl(), UrlConstants.LIVE_SHARE_URL +
                        liveDetail.getId());

                break;

            case R.id.iv_goods:
                // This toggles goodsList between visible and gone. goodsLayout's visibility is
                // decided separately in setPortraitLayout.
                if (goodsList.getVisibility() == View.VISIBLE) {
                    goodsList.setVisibility(View.GONE);

                } else {
                    goodsList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_admire:
                // Every tap animates a heart. While admiring is true, a tap sends nothing and
                // leaves the count unchanged. Only onAdmireFinished clears the flag.
                showAdmireAnimation();
                if (!admiring) {
                    chatFragment.sendAdmire();
                    // The count rises locally at once before the request completes: for example 12
                    // becomes 13 and is shown as 点赞13人.
                    admireCount += 1;
                    admireCountView.setText("点赞" + String.valueOf(admireCount) + "人");
                    admiring = true;
                    admirePresenter.admire(liveDetail.getId());
                }
                break;
        }
    }

    private boolean admiring = false;


    /**
     * Used both for the user's own taps and by addAdmireCount.
     */
    public void showAdmireAnimation() {
        this.heartLayout.addHeart(3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // The controller's playing state is captured before the video is paused. A playing video
        // gives livePaused false, so onResume restarts it, while an already paused video stays
        // paused.
        livePaused = !controller.isPlaying();
        pausedByUser = livePaused;
        LogUtils.debug(TAG, "==============onpause, isLivePaused:" + livePaused);
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        frameController.setVisibility(View.VISIBLE);

        resumed = false;
        // Restarts only when both flags are false. They are set together in onPause, and
        // pausedByUser may also come from saved state.
        if (!pausedByUser && !livePaused) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);

        // Stops the player and drops every queued handler message, so no reconnect runs against
        // this activity after it is destroyed.
        videoView.stopPlayback();
        handler.removeCallbacksAndMessages(null);

        taldelorApi.removeListener(taldelorDelegate);

        releaseHeartLayout();
    }

    private LinearLayout onlineCountLayout;

    /**
     * Taken when the activity object is built, so it already exists when initWidget adds the
     * delegate.
     */
    protected TaldelorAPI taldelorApi = TaldelorAPI.getInstance();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so the share flow started by SharePop can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // if we're on the player, toggle the
        // fullscreen/windowed mode
        boolean retValue = true;
        // In landscape, back returns to portrait and the event is consumed by returning true.
        // Otherwise the default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleOrientation();
        } else {
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }

    /**
     * Reads the current orientation, requests the other one and applies the matching layout at
     * once, without waiting for the configuration change.
     */
    private void toggleOrientation() {
        orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setPortraitLayout();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setLandscapeLayout();
        }
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Nothing happens unless both network types are reported. When Wi-Fi or mobile
                // is back while a reconnect is pending, it reconnects on the next handler pass
                // (arg1 is 0). With no network, a single reconnect is scheduled after 5000 ms.
                if (mWifi != null && mMobile != null) {
                    //当网络发生变化，判断当前网络状况，并根据操作不同给出提示
                    if (mWifi.isConnected() || mMobile.isConnected()) {
                        showToast("当前网络可用！");
                        if (handler.hasMessages(MSG_RECONNECT_LONG)) {
                            handler.removeMessages(MSG_RECONNECT_LONG);
                            handler.sendMessage(handler.obtainMessage(MSG_RECONNECT_SHORT));
                        }
                    } else {
                        showToast("当前网络不可用，请检查网络！");
                        handler.removeMessages(MSG_RECONNECT_SHORT);
                        reconnectLong();
                    }
                }
            }
        }
    };

    /**
     * Stops and releases the heart animations. It is called from onDestroy and skips a null
     * heartLayout.
     */
    final void releaseHeartLayout() {
        if (heartLayout != null) {
            heartLayout.clearAnimation();
            heartLayout.stopAnimation();
            heartLayout.release();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECONNECT_SHORT) {
                // A list in obj is a chat batch from onReceiveMessageList. Each message the
                // adapter does not already contain is appended, so a resent batch adds no
                // duplicates. A message without a list in obj takes the countdown path below.
                if (msg.obj instanceof List<?>) {
                    List<TaldelorMessage> messages = (List<TaldelorMessage>) msg.obj;
                    for (int i = 0; i < messages.size(); i++) {
                        if (!chatAdapter.getData().contains(messages.get(i))) {
                            chatAdapter.getData().add(messages.get(i));
                        }
                    }
                    chatAdapter.notifyDataChanged();
                } else if (msg.arg1 <= 0) {
                    videoView.setVideoPath(liveUrl);
                    videoView.start();
                    showToast("正在重连...");
                } else {
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_RECONNECT_SHORT, msg.arg1 - 1, 0), 500);
                }
                return;
            }
            if (msg.what == MSG_RECONNECT_LONG) {
                // The same countdown in 5000 ms steps. reconnectShort and reconnectLong post with
                // arg1 0, so they reconnect on the first pass.
                if (msg.arg1 <= 0) {
                    videoView.setVideoPath(liveUrl);
                    videoView.start();
                    showToast("正在重连...");
                } else {
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_RECONNECT_LONG, msg.arg1 - 1, 0), 5000);
                }
            }
        }
    };

    private com.pili.pldroid.player.k.b mOnCompletionListener =
            new com.pili.pldroid.player.k.b() {
                @Override
                public void onCompletion() {
                    // 直播流结束时尝试重连
                    if (playType == 1) {
                        reconnectLong();
                    }
                }
            };


    private com.pili.pldroid.player.k.c
            mOnErrorListener = new com.pili.pldroid.player.k.c() {
        @Override
        public boolean onError(int errorCode) {
            // Returning true marks the error as handled. reconnectShort replaces any pending
            // reconnect with one 500 ms out.
            showToast("正在尝试重连");
            reconnectShort();
            return true;
        }
    };

    /**
     * Player-above-tabs layout: the goods panel and danmu overlay are hidden, and the business row
     * and tabs are shown. The player height is SCREEN_WIDTH*9/16 with integer division, so a width
     * of 1080 gives 9720/16 = 607.
     */
    private void setLandscapeLayout() {

        goodsLayout.setVisibility(View.GONE);
        danmuView.setVisibility(View.INVISIBLE);

        maxView.setVisibility(View.VISIBLE);
        businessLayout.setVisibility(View.VISIBLE);

        tabStrip.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // The overlay is hidden only if it is currently shown. The danmu button is made invisible,
        // so the overlay cannot be toggled back in this layout.
        if (danmuList.isShown()) {
            danmuList.setVisibility(View.INVISIBLE);
        }
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) playScreen.getLayoutParams();
        linearLayoutParams.height = ScreenConstants.SCREEN_WIDTH * 9 / 16;
        linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) wrapperUpView.getLayoutParams();
        relativeLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        relativeLayoutParams.width = ScreenConstants.SCREEN_WIDTH;
    }

    /**
     * Full-screen layout: the player fills its parent, the tabs and business row are gone, and the
     * danmu overlay and button are visible.
     */
    private void setPortraitLayout() {
        // goodsLayout appears only if goods are already in goodsAdapter. Goods that arrive later
        // leave it unchanged until the next call.
        if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
            goodsLayout.setVisibility(View.VISIBLE);
        } else {
            goodsLayout.setVisibility(View.GONE);
        }
        maxView.setVisibility(View.INVISIBLE);
        danmuView.setVisibility(View.VISIBLE);

        businessLayout.setVisibility(View.GONE);
        if (!danmuList.isShown()) {
            danmuList.setVisibility(View.VISIBLE);
        }
        tabStrip.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) playScreen.getLayoutParams();
        linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) wrapperUpView.getLayoutParams();
        relativeLayoutParams.height = ScreenConstants.SCREEN_WIDTH;
        relativeLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void showToast(String text) {
        ToastUtils.show(this, text);
    }

    private TaldelorDelegate taldelorDelegate = new TaldelorDelegate() {
        public void onReceiveMessage(int code, TaldelorMessage message) {
            // 当请求错误时message为null
            if (message != null) {
                chatAdapter.getData().add(message);
            }
            chatAdapter.notifyDataChanged();
        }

        public void onReceiveMessageList(int code, int nums, List<TaldelorMessage> messages) {
            // The count goes in arg1 and the list in obj. The handler then merges the list on the
            // thread that created the activity.
            Message msg_short = handler.obtainMessage(MSG_RECONNECT_SHORT, nums, 0);
            msg_short.obj = messages;
            handler.sendMessage(msg_short);

        }
    };

    @Override
    public void onGoodsLoaded(List<LiveGoodsBean> datas) {
        if (datas != null && goodsAdapter != null) {
            // Goods are appended, not replaced, so repeated loads add to the list. Null data or a
            // missing adapter is ignored.
            goodsAdapter.getData().addAll(datas);
            goodsAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onGoodsEmpty() {

    }

    @Override
    public void onAdmireFinished() {
        admiring = false;
    }

    @Override
    public void onAdmireFailed(String data, String data1) {

    }

    public void updateOnlineCount(int count) {
        // Negative counts are ignored, and the last shown value stays.
        if (count >= 0) {
            onlineCountView.setText("在线" + String.valueOf(count) + "人");
        }
    }

    public void addAdmireCount() {
        // Increments the same count that the user's own taps raise, then shows a heart and the new
        // total.
        admireCount += 1;
        if (admireCount >= 0) {
            showAdmireAnimation();
            admireCountView.setText("点赞" + String.valueOf(admireCount) + "人");
        }
    }

    /**
     * 如果暂停了是否重连
     */
    private boolean livePaused = false;

    /**
     * Shows the loading view and clears every pending handler message, including chat batches not
     * yet merged. It then posts one reconnect with arg1 0 after 500 ms.
     */
    final void reconnectShort() {
        showToast("正在重连...");
        loadingView.setVisibility(View.VISIBLE);
        loadingView.bringToFront();
        handler.removeCallbacksAndMessages(null);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_RECONNECT_LONG), 1 * 500);
    }

    /**
     * Same as reconnectShort but waits 10 * 500 = 5000 ms. This is the pending message the network
     * receiver cancels and replaces when a network returns.
     */
    final void reconnectLong() {
        showToast("正在重连...");
        loadingView.setVisibility(View.VISIBLE);
        loadingView.bringToFront();
        handler.removeCallbacksAndMessages(null);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_RECONNECT_LONG), 10 * 500);
    }
}
