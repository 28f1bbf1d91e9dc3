/*
 * Plays one video path, taken either straight from the "videourl" extra or from the url field of
 * JSON in the "videoinfo" extra, on a PLVideoView that initWidget configures; initData and
 * initListener use the views initWidget looks up, so initWidget has to run first. Lifecycle
 * callbacks, taps and player listeners drive the view. Player errors lead to a toast, to close(),
 * or to a delayed reconnect message on mHandler that reloads mVideoPath. mOriginIsPaused carries
 * the user's paused state through onPause, saved state and the next prepare. A connectivity
 * receiver keeps isNetworkConnected current for the completion listener.
 */
package com.calvonor.mainapp.business.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.live.LivePlaybackChecker;
import com.calvonor.mainapp.business.main.live.widget.MediaController;
import com.calvonor.mainapp.frame.bean.html.HtmlGoodsVideoBean;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * Description:
 * 直播播放页面
 */
@NBSInstrumented
public class VideoToPlayActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Returned by getClassName; it is protected, so a subclass can read or replace it.
     */
    protected String className = VideoToPlayActivity.class.getName();

    /**
     * The what code that makes mHandler run a reconnect attempt.
     */
    private static final int MSG_ID_RE_CONNECT = 2;

    /**
     * The what code that makes mHandler hide mLoadingView.
     */
    private static final int MSG_ID_HIDE_CONTROLLER_FROM_START = 3;

    private String mVideoPath;

    private PLVideoView mVideoView;

    private MediaController mMediaControll;

    private RelativeLayout mRelPlayScreen;

    private View mLoadingView;

    private ImageView mIvBack;

    private ImageView imgMax;

    private HtmlGoodsVideoBean goodsVideoBean;

    private ImageView ivShare1;

    /**
     * Written only by changeOrigentation, which reads it straight back to choose the requested
     * orientation.
     */
    private int orientation; //方向常量

    private SeekBar mSeekBar;

    /**
     * Starts true, so a reconnect message handled before the first onResume finishes the activity
     * instead of reloading.
     */
    private boolean mIsActivityPaused = true;

    /**
     * 网络变化监听广播
     */
    private BroadcastReceiver mNetReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Only connectivity broadcasts change the flag. The completion listener reads it
                // to choose between the restart branch and a plain toggle.
                isNetworkConnected = NetworkUtils.isConnected(context);
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {

                case MSG_ID_RE_CONNECT:

                    // The attempt is abandoned by finishing the screen when it is in the
                    // background or when LivePlaybackChecker.shouldReconnect() returns false.
                    if (mIsActivityPaused || !LivePlaybackChecker.shouldReconnect()) {
                        VideoToPlayActivity.this.finish();
                        return;
                    }
                    // When canReconnect returns false, sendRetryReconnectMessage clears the queue
                    // and reposts this message after 5000 ms. The check therefore repeats until it
                    // passes or the first condition finishes the activity.
                    if (!LivePlaybackChecker
                            .canReconnect(VideoToPlayActivity.this)) {
                        sendRetryReconnectMessage();
                    } else {

                        // Queued before the reload, so mLoadingView is set to GONE 2000 ms after
                        // the retry starts, whatever state buffering left it in.
                        mHandler.sendEmptyMessageDelayed(MSG_ID_HIDE_CONTROLLER_FROM_START,
                                2 * 1000);

                        // The retry reloads mVideoPath, which holds the path that was first loaded,
                        // from either the videourl extra or goodsVideoBean.
                        mVideoView.setVideoPath(mVideoPath);
                        // 开始播放
                        mVideoView.a();
                    }
                    break;
                case MSG_ID_HIDE_CONTROLLER_FROM_START:
                    mLoadingView.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Set on each completion from the controller's current position. Every prepare that is not a
     * first prepare passes it to player.a.
     */
    private long mPausePosition;

    protected String getClassName() {
        return className;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_to_play;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // 设置这个flag会使activity始终保持亮起，不会进入休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mLoadingView = findViewById(R.id.LoadingView);
        mVideoView = (PLVideoView) findViewById(R.id.VideoView);
        imgMax = getImageView(R.id.img_max); // 最大化播放
        mIvBack = getImageView(R.id.iv_back);
        ivShare1 = getImageView(R.id.iv_share1);

        mMediaControll = (MediaController) findViewById(R.id.rel_play_controller);
        mRelPlayScreen = (RelativeLayout) findViewById(R.id.rel_play_screen);
        mSeekBar = (SeekBar) findViewById(R.id.mediacontroller_progress);
        // All four options reach the view in one setAVOptions call. Both timeouts are 10 * 1000 =
        // 10000 ms.
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("get-av-frame-timeout", 10 * 1000);
        options.setInteger("live-streaming", 0);
        // 1 -> hw codec enable, 0 -> disable
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        options.setInteger("mediacodec", codec);
        // whether start play automatically after prepared
        options.setInteger("start-on-prepared", 0);
        mVideoView.setAVOptions(options);
        mVideoView.setMediaController(mMediaControll);
        // mLoadingView is shared: the view gets it as its buffering indicator, and
        // MSG_ID_HIDE_CONTROLLER_FROM_START also hides it.
        mVideoView.setBufferingIndicator(mLoadingView);
    }


    /**
     * 保存临时数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the value onPause last set, so a recreated activity reads it back in initValue
        // and replays the pause on its first prepare.
        outState.putBoolean("ispause", mOriginIsPaused);
        super.onSaveInstanceState(outState);
    }

    private boolean mOriginIsPaused = false;

    /**
     * 初始化临时数据
     */
    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);

        // On a fresh launch bundle is null, and mOriginIsPaused stays false.
        if (bundle != null) {
            mOriginIsPaused = bundle.getBoolean("ispause");
            LogUtils.debug(TAG, "============== init value mOriginIsPaused:" + mOriginIsPaused);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        // A non-empty videourl wins. videoinfo is parsed only when videourl is null or empty.
        mVideoPath = getIntent().getStringExtra("videourl");
        if (!TextUtils.isEmpty(mVideoPath)) {
            mVideoView.setVideoPath(mVideoPath);
            // 设置视频显示宽高的显示模式，当显示模式为宽高为固定值时，会强制将视频内容拉伸或压缩为适当的尺寸
            mVideoView.setDisplayAspectRatio(1);
            // 开始播放
            mVideoView.a();
        } else {
            videoPlayer2();
        }
    }

    /**
     * Second source for the path. It parses the videoinfo JSON into goodsVideoBean and loads its
     * url. Unlike the videourl branch, it hides the controller and max button and shows share,
     * because sharing reads goodsVideoBean. Both empty cases end with the same toast, nothing
     * loaded and mVideoPath left null.
     */
    private void videoPlayer2() {
        String data = getIntent().getStringExtra("videoinfo");
        if (!TextUtils.isEmpty(data)) {
            goodsVideoBean = JsonParser.fromJson(data, HtmlGoodsVideoBean.class);
        } else {
            // A missing extra leaves the bean null. Sharing and the finish-after-completion branch
            // both depend on it not being null.
            goodsVideoBean = null;
        }
        if (goodsVideoBean != null) {
            if (!TextUtils.isEmpty(goodsVideoBean.url)) {
                // Copied so the reconnect handler reloads this same url.
                mVideoPath = goodsVideoBean.url;
                mVideoView.setVideoPath(goodsVideoBean.url);
                // 设置视频显示宽高的显示模式，当显示模式为宽高为固定值时，会强制将视频内容拉伸或压缩为适当的尺寸
                mVideoView.setDisplayAspectRatio(1);
                // 开始播放
                mVideoView.a();
                // 隐藏控制栏
                mMediaControll.setVisibility(View.GONE);
                imgMax.setVisibility(View.GONE);// 最大化播放按钮隐藏
                ivShare1.setVisibility(View.VISIBLE);//分享按钮显示
            } else {
                ToastUtils.show(this, "直播地址为空!");
            }
        } else {
            ToastUtils.show(this, "直播地址为空!");
        }
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        // 监听网络变化广播
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mNetReceiver, filter);

        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PLMediaPlayer player) {
                if (player != null) {
                    player.g();
                } else {
                    return;
                }
                // The first prepare, and any prepare after a connected completion sets isFirst
                // back to true, resets reStartMillisecond to 0 and passes no position. Every other
                // prepare passes mPausePosition to player.a.
                if (isFirst) {
                    LogUtils.debug(TAG, "xxxxxx=====prepare isFirst:" + isFirst);
                    reStartMillisecond = 0;
                    isFirst = false;
                } else {
                    player.a(mPausePosition);
                }
                LogUtils.debug(TAG, "xxxxxx=====prepare mOriginIsPaused:" + mOriginIsPaused + "  ===reStartMillisecond:" + reStartMillisecond);

                // A saved paused state is replayed once through togglePlayPause and then cleared,
                // so later prepares do not toggle again.
                if (mOriginIsPaused) {
                    mMediaControll.togglePlayPause();
                }
                mOriginIsPaused = false;
            }
        });

        ivShare1.setOnClickListener(this);
        imgMax.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mVideoView.setOnClickListener(this);

        // Any touch on the screen layout shows the controller. Returning false lets the layout's
        // own touch handling go on.
        mRelPlayScreen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mMediaControll.show();
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In landscape, Back is consumed and only turns the screen to portrait. Only in portrait
        // does it reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrigentation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Paired with onClickEventExit at the end, so every case must break rather than return.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_back: // 返回键
                //返回方法
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //切换竖屏
                    changeOrigentation();
                    break;
                }
                finish();
                break;

            case R.id.img_max:
                changeOrigentation(); // 全屏播放横屏竖屏的切换
                break;
            case R.id.iv_share1:
                // Sharing needs a parsed videoinfo bean. On the videourl path this tap does
                // nothing.
                if (goodsVideoBean != null) {
                    new SharePop(this, goodsVideoBean.title, goodsVideoBean.text, goodsVideoBean.image, goodsVideoBean.link);
                }
                break;
            case R.id.VideoView:
                //如果是播放,点击就暂停
                if (mVideoView.c()) {
                    mVideoView.b();
                    break;
                }
                //如果是暂停,点击就播放
                mVideoView.a();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private boolean isLivePaused = false;// 直播是否手动暂停


    @Override
    protected void onPause() {
        super.onPause();
        mIsActivityPaused = true;
        // Read from the controller before mVideoView.b() runs below, so only a pause the user made
        // is recorded, not the one onPause applies.
        isLivePaused = !mMediaControll.isPlaying();
        // Copied so onSaveInstanceState and the next prepare see the same value.
        mOriginIsPaused = isLivePaused;
        LogUtils.debug(TAG, "==============onpause, isLivePaused:" + isLivePaused);
        // 暂停播放
        mVideoView.b();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mIsActivityPaused = false;
        // The empty branch leaves a paused video as it was. The controller is shown in both cases.
        if (mOriginIsPaused || isLivePaused) {

        } else {
            // 开始播放
            mVideoView.a();
        }
        mMediaControll.show();
    }

    @Override
    protected void onDestroy() {
        // Receiver unregistration matches registration in initListener. Removing all messages
        // drops any pending reconnect or hide, so no message reaches mVideoView or mLoadingView
        // after this point.
        super.onDestroy();

        // 注销网络变化广播
        unregisterReceiver(mNetReceiver);

        // 销毁播放器内部资源
        mVideoView.j();

        //清空Handler所有消息
        mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * 切换屏幕方向
     */
    protected void changeOrigentation() {

        // Any orientation other than portrait or landscape requests nothing.
        orientation = getResources().getConfiguration().orientation;
        //判断屏幕方向
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //转为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //拖回竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private boolean isNetworkConnected = true;// 网络是否连接
    /**
     * Grows by 100 on each connected completion and goes back to 0 on the next first prepare.
     * Starting from 0, one completion passes 0 to player.a and leaves 100; a second completion
     * with no prepare in between passes 100.
     */
    private long reStartMillisecond = 0;
    private boolean isFirst = true;

    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer player) {

            // Saved for the next prepare that is not a first prepare. total is only logged.
            mPausePosition = mMediaControll.getCurrentPlayPosition();

            long total = mMediaControll.getTotalDuration();

            LogUtils.debug(TAG, "xxxxx============= play complete mPausePosition:" + mPausePosition + " total:" + total);

            // When connected, it passes reStartMillisecond to player.a, toggles the controller,
            // marks the next prepare as first and closes the screen when a videoinfo bean exists.
            // When disconnected, it only toggles.
            if (isNetworkConnected) {

                player.a(reStartMillisecond);
                mMediaControll.togglePlayPause();

                LogUtils.debug(TAG, "xxxxx============= play complete isNetworkConnected reStartMillisecond:" + reStartMillisecond);
                isFirst = true;
                reStartMillisecond += 100;
                // 结束播放正片后 关闭播放器
                if (goodsVideoBean != null) {
                    VideoToPlayActivity.this.finish();
                }

            } else {
                mMediaControll.togglePlayPause();
            }
        }
    };


    /**
     * 直播播放错误监听
     */
    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        // Codes fall into three groups: -2, -875574520 and -825242872 toast and call close();
        // -110, -11, -5, -2001 and -2002 toast and queue a reconnect; the rest only toast. It
        // returns true for every code.
        @Override
        public boolean onError(PLMediaPlayer player, int errorCode) {
            boolean isNeedReconnect = false;
            LogUtils.debug(TAG, "xxxxx=============error:" + errorCode);
            switch (errorCode) {
                case -2:
                    showToastTips("直播地址无效");
                    close();
                    break;
                case -875574520:
                    showToastTips("播放地址不存在");
                    close();
                    break;
                case -111:
                    showToastTips("请求被拒绝");
                    break;
                case -110:
                    showToastTips("连接超时");
                    isNeedReconnect = true;
                    break;
                case -541478725:
                    showToastTips("Empty playlist !");
                    break;
                case -11:
                    showToastTips("播放流中断");
                    isNeedReconnect = true;
                    break;
                case -5:
                    showToastTips("网络输入输出错误");
                    isNeedReconnect = true;
                    break;
                case -825242872:
                    showToastTips("鉴权失败");
                    close();
                    break;
                case -2001:
                    showToastTips("播放准备失败");
                    isNeedReconnect = true;
                    break;
                case -2002:
                    showToastTips("读帧超时");
                    isNeedReconnect = true;
                    break;
                default:
                    showToastTips("未知错误");
                    break;
            }

            if (isNeedReconnect) {
                sendReconnectMessage();
            }
            return true;
        }
    };

    /**
     * 重连处理
     */
    protected void sendReconnectMessage() {
        // Clearing every message also drops a pending hide and keeps a single reconnect queued.
        // The first attempt waits 500 ms; retries from the handler wait 5000 ms.
        showToastTips("正在重连...");

        mHandler.removeCallbacksAndMessages(null);
        Message msg = mHandler.obtainMessage(MSG_ID_RE_CONNECT);
        mHandler.sendMessageDelayed(msg, 500);

    }

    protected void sendRetryReconnectMessage() {
        showToastTips("正在重连...");

        mHandler.removeCallbacksAndMessages(null);
        Message msg = mHandler.obtainMessage(MSG_ID_RE_CONNECT);
        mHandler.sendMessageDelayed(msg, 5000);
    }

    private void showToastTips(String string) {
        ToastUtils.show(this, string);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle override below only reports the class name to the NetworkBench agent,
        // before or after calling super.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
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
