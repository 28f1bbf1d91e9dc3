/*
 * Plays one video above a web page loaded by the base HtmlActivity, using a MediaPlayer that draws
 * into the TextureView's surface. The page passes its data through setVideoDetails, which picks a
 * saved resume position and hands off to handleNetworkState. That method is also called by the
 * connectivity receiver and the surface callback, and it decides whether to prepare, start or hold
 * playback from the network type, a user pause and the user's approval of mobile data.
 * preparePlayer starts an asynchronous prepare; its callback seeks, starts, sets the seek bar
 * range and hides the overlay, while uiHandler polls the position every 200 ms during playback.
 * Completion shows a replay overlay and drops the saved position, and onDestroy stores the current
 * position in a static map keyed by video ID so a later instance can resume there.
 */
package com.calvonor.mainapp.business.design.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralbetra.chat.util.NetWorkUtil;
import com.ralbetra.lib.UrlHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.orhanobut.logger.Logger;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationCompanyListActivity;
import com.calvonor.mainapp.business.decoration.EventTracker;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.application.HxApplication;
import com.calvonor.mainapp.frame.bean.design.bean.VideoDetailsBean;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.utils.share.ShareHelper;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频详情页
 */
@NBSInstrumented
public class VideoDetailsActivity extends HtmlActivity implements View.OnClickListener, TraceFieldInterface {

    //是否手动暂停标志
    private boolean pausedByUser = false;
    /**
     * Set by the completion callback and cleared when playback starts or a prepare finishes; while
     * true, connectivity broadcasts and a new surface do not restart playback, so the replay
     * overlay stays until it is tapped.
     */
    private boolean playbackCompleted = false;
    /**
     * True until the first onPrepared after new data or a new intent; only that prepare shows the
     * controller and records the play event, while later re-prepares (after a return from the
     * background) do not.
     */
    private boolean firstPlayPending = true;
    /**
     * Set only by the flow button and never cleared here, so once the user approves, later type 5
     * network changes in this instance play without showing the hint again.
     */
    private boolean flowConfirmed = false;
    /**
     * True only between onPrepared and the next reset, error or release; isPlayerReady needs it
     * before start() may be called directly.
     */
    private boolean playerPrepared = false;

    /**
     * Hides the player only while the first page loads; later page starts leave it visible.
     */
    private boolean firstWebLoad = true;
    //后台时surfaceDestroy回调，进入时surfaceCreate回调
    private boolean surfaceDestroyed = false;
    //无网状态
    public static final int STATE_NETWORK_ERROR = 0x01;
    //移动网络提示
    public static final int STATE_MOBILE_HINT = 0x02;
    /**
     * Shown on completion, with the center button switched to the replay icon.
     */
    public static final int STATE_REPLAY = 0x03;
    //用于存储历史播放进度
    private static Map<String, Integer> playPositions = new HashMap<>();
    /**
     * Milliseconds that onPrepared seeks to; the seek bar listener overwrites it on every progress
     * change, so a re-prepare resumes from where the bar stands.
     */
    private int seekPosition;
    /**
     * What-code of the self-rescheduling progress poll handled by uiHandler.
     */
    private static final int MSG_UPDATE_PROGRESS = 0x65;
    private RelativeLayout backLayout;
    private TextureView textureView;
    private MediaPlayer mediaPlayer;
    /**
     * Wraps the TextureView's SurfaceTexture; replaced when a new texture becomes available and
     * released in onDestroy.
     */
    private Surface surface;
    /**
     * Latest buffering percentage reported through bufferingListener.
     */
    private int bufferPercent;

    private TextView currentTimeView;
    private TextView totalTimeView;
    private ImageView shareButton;
    private ImageView pauseButton;
    private ImageView orientationButton;
    private RelativeLayout videoPlayerLayout;
    private RelativeLayout videoLayout;
    private RelativeLayout controllerLayout;
    //非WIFI网络遮罩层
    private RelativeLayout shadowLayout;
    //非WIFI网络提示语
    private TextView hintTitleView;
    //非WIFI网络消耗流量
    private Button flowButton;
    //重播按钮
    private ImageView centerPlayButton;

    /**
     * Its max is set to the duration in ms, so a progress value is a playback position that goes
     * straight to seekTo.
     */
    private AppCompatSeekBar seekBar;

    //显示/隐藏动画
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * A new Timer and task are made on each showController; cancelHideTimer cancels both first, so
     * only one auto-hide is pending at a time.
     */
    private Timer hideTimer;
    private HideControllerTask hideTask;
    //缓冲圈
    private LinearLayout loadingView;
    /**
     * Covers the video until the first frame renders or buffering ends; shown again on a new
     * intent and on replay.
     */
    private View blackView;

    /**
     * Null until the page calls setVideoDetails and again after onNewIntent; the methods that read
     * it check for null first.
     */
    private VideoDetailsBean videoDetails;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        //禁止屏幕熄灭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        backLayout = getRelativeLayout(R.id.rel_back);
        shareButton = getImageView(R.id.share_btn);
        pauseButton = getImageView(R.id.iv_pause);
        orientationButton = getImageView(R.id.iv_orientation);
        currentTimeView = getTextView(R.id.current_time);
        totalTimeView = getTextView(R.id.tv_total_time);
        seekBar = (AppCompatSeekBar) findViewById(R.id.seekbar);

        textureView = (TextureView) findViewById(R.id.videoview);
        videoLayout = getRelativeLayout(R.id.videoview_layout);
        videoPlayerLayout = getRelativeLayout(R.id.videoPlayerLayout);
        controllerLayout = getRelativeLayout(R.id.rel_play_controller);
        shadowLayout = getRelativeLayout(R.id.shadowLayout);
        hintTitleView = getTextView(R.id.hintTitle);
        flowButton = getButton(R.id.flowBtn);
        centerPlayButton = getImageView(R.id.centerPlayBtn);
        loadingView = getLinearLayout(R.id.loading_view);
        blackView = findViewById(R.id.blackView);
        //设置状态栏透明，并适配状态栏
        StatusBarUtils.setStatusBarAlpha(this, 0.0F);
        // The status bar is made transparent above, so this placeholder is sized to the status bar
        // height to keep content below it.
        TextView statusBar = getTextView(R.id.statusBar);
        statusBar.setHeight(StatusBarUtils.getStatusBarHeight(mContext));

        //显示动画
        showAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Both fades last 350 ms; the controller's visibility is set directly next to each
        // animation.
        showAnimation.setDuration(350);
        //隐藏动画
        hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setDuration(350);
        // Sizes the video area for the starting orientation, since onConfigurationChanged covers
        // only later changes.
        updateLayoutForOrientation();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        // The connectivity receiver registered here is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        backLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        orientationButton.setOnClickListener(this);
        flowButton.setOnClickListener(this);
        textureView.setSurfaceTextureListener(surfaceListener);
        centerPlayButton.setOnClickListener(this);
        // A touch-down on the video toggles the controller; returning true consumes the whole
        // gesture.
        textureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleController();
                }
                return true;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for the 200 ms poll alike, so the time label and
                // seekPosition follow the bar in both cases.
                formatTime(progress, currentTimeView);
                seekPosition = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the auto-hide while dragging so the controller stays on screen.
                cancelHideTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only on release, not during the drag; showController then
                // restarts the 7-second hide timer.
                int progress = seekBar.getProgress();
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
                formatTime(progress, currentTimeView);
                showController();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance loads a new page: progress, labels and flags are reset, the video is
        // covered and the old player released before the new URL loads. videoDetails is cleared so
        // no player starts until the new page supplies data.
        playbackCompleted = false;
        seekPosition = 0;
        formatTime(0, currentTimeView);
        formatTime(0, totalTimeView);
        firstPlayPending = true;
        videoDetails = null;
        blackView.setVisibility(View.VISIBLE);
        centerPlayButton.setVisibility(View.GONE);
        resetPlaybackState();
        releasePlayer();
        mUri = UrlHelper.getInstance().formatUrl(intent.getStringExtra("url"));
        mWeb.loadUrl(mUri);
    }

    @Override
    protected void onPause() {
        // Pauses without setting pausedByUser, so later surface or network callbacks may resume
        // playback.
        super.onPause();
        if (isPlaying()) {
            pausePlayback();
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the position under the video ID before the player is released, so another instance
        // opening the same video resumes there.
        if (mediaPlayer != null && videoDetails != null) {
            //记录播放进度
            playPositions.put(videoDetails.videoID, mediaPlayer.getCurrentPosition());
        }
        super.onDestroy();
        releasePlayer();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * 传入视频详情数据
     *
     * @param bean 视频详情
     */
    public void setVideoDetails(VideoDetailsBean bean) {
        // Example: a video last left at 42000 ms gets seekPosition 42000, which onPrepared seeks
        // to once the player is ready.
        videoDetails = bean;
        firstPlayPending = true;
        //数据为空时提示错误并关闭页面
        if (videoDetails == null) {
            ToastUtils.show(HxApplication.getInstance(), getString(R.string.data_error));
            finish();
        } else {
            // The size field is shown on the button as the mobile data the video needs.
            flowButton.setText(String.format("%sM流量", videoDetails.videoSize));
            // A stored position wins over zero; the map is static, so it outlives this activity
            // instance but not the process.
            if (playPositions.containsKey(videoDetails.videoID)) {
                //识别历史播放记录
                seekPosition = playPositions.get(videoDetails.videoID);
            } else {
                seekPosition = 0;
            }
            // true means a fresh prepare rather than starting an existing player.
            handleNetworkState(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Click tracing wraps the whole dispatch; the exit call runs after every branch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.iv_pause:
                togglePlayPause();
                break;
            case R.id.flowBtn:
                // The approval lasts for this instance, so later connectivity changes no longer
                // show the data hint.
                flowConfirmed = true;
                startPlayback();
                break;
            case R.id.centerPlayBtn:
                // Replay covers the video again and re-runs the network check, which prepares a
                // new player from seekPosition, zero after completion.
                blackView.setVisibility(View.VISIBLE);
                handleNetworkState(true);
                hideShadow();
                break;
            case R.id.share_btn:
                // A fixed text stands in when the video has none; a successful share records event
                // 1448, with the video ID when data is still present.
                if (videoDetails != null) {
                    String text = videoDetails.text;
                    if (TextUtils.isEmpty(text)) {
                        text = "立即查看详情，悦享示例家居高端品质服务-为中国设计而生";
                    }
                    ShareHelper shareUtil = new ShareHelper(this, videoDetails.title, text, videoDetails.image, videoDetails.link);
                    shareUtil.share(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            if (videoDetails != null) {
                                EventTracker.trackEventWithValue(VideoDetailsActivity.class, 1448, videoDetails.videoID);
                            } else {
                                EventTracker.trackEvent(VideoDetailsActivity.class, 1448);
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                }
                break;
            case R.id.iv_orientation:
                toggleOrientation();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes the video area and shows or hides the web view for the new orientation.
        updateLayoutForOrientation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back returns to portrait instead of leaving; in portrait it closes an open
        // action sheet first and finishes only when none is shown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            toggleOrientation();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (actionSheet != null && actionSheet.isShowing()) {
                actionSheet.dismiss();
                actionSheet = null;
            } else {
                finish();
            }
            return true;
        }
        // Other keys return false here without going to the base class.
        return false;
    }

    /**
     * 网络状态变化监听
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Ignored after completion so a network change doesn't replace the replay overlay;
            // false asks to resume an existing player instead of re-preparing one.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && !playbackCompleted) {
                handleNetworkState(false);
            }
        }
    };

    @Override
    protected void onWebViewPageStarted(String url) {
        super.onWebViewPageStarted(url);
        if (firstWebLoad) {
            videoPlayerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onWebViewPageFinished(String url) {
        super.onWebViewPageFinished(url);
        // The player becomes visible after any page finishes, and from then on page starts no
        // longer hide it.
        videoPlayerLayout.setVisibility(View.VISIBLE);
        firstWebLoad = false;
    }

    /**
     * TextureView监听
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface1, int width, int height) {
            // A new texture arrives, for example after a return from the background; the old
            // Surface is released and replaced, and the re-prepare below attaches the player to
            // the new one.
            if (surface != null) {
                surface.release();
            }
            surface = new Surface(surface1);
            if (!playbackCompleted) {
                handleNetworkState(true);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the texture; the flag makes
            // startPlayback re-prepare instead of starting a player whose surface is gone, until
            // onPrepared clears it.
            surfaceDestroyed = true;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferPercent = percent;
        }
    };

    //视频准备完毕回调
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(final MediaPlayer mp) {
            // seekPosition and both flags are set before startPlayback, because isPlayerReady and
            // the surface check must pass there or it would call preparePlayer and prepare again.
            mp.seekTo(seekPosition);
            playerPrepared = true;
            surfaceDestroyed = false;
            if (pausedByUser) {
                //用户已暂停：短暂播放后再暂停
                mp.start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mp.pause();
                    }
                }, 100);

            } else {
                //自动播放
                startPlayback();
            }
            //视频总时长
            int duration = mediaPlayer.getDuration();
            seekBar.setMax(duration);
            formatTime(duration, totalTimeView);
            // Only the first prepare after new data shows the controller and records event 1455
            // with the video ID.
            if (firstPlayPending) {
                //首次播放时显示操作栏,执行播放量统计
                showController();
                if (videoDetails != null) {
                    EventTracker.trackEventWithValue(DecorationCompanyListActivity.class, 1455, videoDetails.videoID);
                }
            }
            firstPlayPending = false;
            playbackCompleted = false;
            // A successful prepare removes any data hint or replay overlay.
            hideShadow();

        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Shows the full duration as the current time, resets the pause flag and seekPosition
            // to zero, then removes the saved position so the next open starts from the beginning.
            playbackCompleted = true;
            if (mediaPlayer != null) {
                formatTime(mediaPlayer.getDuration(), currentTimeView);
            }
            resetPlaybackState();
            showErrorState(STATE_REPLAY);
            //清空播放记录
            if (videoDetails != null && playPositions.containsKey(videoDetails.videoID)) {
                playPositions.remove(videoDetails.videoID);
            }
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. Only network type 0 shows the no-network toast; other errors
            // just hide the buffering view and stop the progress poll.
            Logger.t(TAG).e("播放出现错误");
            playerPrepared = false;
            hideBuffering();
            uiHandler.removeCallbacksAndMessages(null);
            if (NetWorkUtil.getNetWorkType(mContext) == 0) {
                showErrorState(STATE_NETWORK_ERROR);
            }
            return true;
        }
    };

    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            switch (what) {
                //开始渲染或缓冲结束：隐藏黑色遮罩和缓冲圈
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    blackView.setVisibility(View.GONE);
                    hideBuffering();
                    return true;
                // Buffering start brings back the loading circle until buffering ends.
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    showBuffering();
                    return true;
                default:
                    break;
            }

            // Info codes not handled above return false.
            return false;
        }
    };

    /**
     * Only requests the opposite orientation; the layout change follows in onConfigurationChanged.
     */
    private void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void updateLayoutForOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mWeb.setVisibility(View.GONE);
            // -1 is MATCH_PARENT: in landscape the area fills the height and its width is screen
            // width × 16/9.
            videoLayout.getLayoutParams().height = -1;
            videoLayout.getLayoutParams().width = (int) (DensityUtils.getScreenWidth() * 16f / 9f);
            orientationButton.setImageResource(R.mipmap.icon_make_min_white);
        } else {
            mWeb.setVisibility(View.VISIBLE);
            videoLayout.getLayoutParams().width = -1;
            // In portrait it fills the width with a 16:9 height; e.g. a 1080 px width gives 1080 ×
            // 9 / 16 = 607.5, cast down to 607.
            videoLayout.getLayoutParams().height = (int) (DensityUtils.getScreenWidth() * 9f / 16f);
            orientationButton.setImageResource(R.mipmap.icon_make_max);
        }
    }


    /**
     * 初始化播放器
     */
    private void preparePlayer() {
        // Does nothing without data or a URL, so setVideoDetails must run first.
        if (videoDetails == null || TextUtils.isEmpty(videoDetails.videoUrl)) {
            return;
        }
        // Builds the Surface from an already available texture if the listener has not made one;
        // if there is still no texture, surface stays null.
        if (surface == null) {
            if (textureView.getSurfaceTexture() != null) {
                surface = new Surface(textureView.getSurfaceTexture());
            }
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setOnInfoListener(infoListener);
            // reset() brings a reused player back to idle so a new data source can be set;
            // playerPrepared is cleared so nothing calls start() during the async prepare.
            playerPrepared = false;
            mediaPlayer.reset();
            mediaPlayer.setSurface(surface);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setDataSource(this, Uri.parse(videoDetails.videoUrl));
            showBuffering();
            // The prepare runs asynchronously and preparedListener continues from there;
            // exceptions thrown during setup are printed.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPlayback() {
        // Starts directly only when prepared and the surface is intact; otherwise it re-prepares,
        // and onPrepared then calls back here to start.
        if (isPlayerReady() && !surfaceDestroyed) {
            mediaPlayer.start();
            // Removing pending messages first keeps a single progress poll running.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler.sendMessage(uiHandler.obtainMessage(MSG_UPDATE_PROGRESS));
        } else {
            //播放器未就绪时重新准备
            preparePlayer();
        }
        playbackCompleted = false;
        pauseButton.setImageResource(R.mipmap.icon_pause_btn);
        hideShadow();
    }

    private void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        pauseButton.setImageResource(R.mipmap.icon_play_btn_white);
        // Stops the progress poll; startPlayback restarts it.
        uiHandler.removeCallbacksAndMessages(null);
    }

    private void resetPlaybackState() {
        // Used after completion and on a new intent: the next prepare starts at zero and plays
        // automatically.
        seekPosition = 0;
        pausedByUser = false;
        pauseButton.setImageResource(R.mipmap.icon_play_btn_white);
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 媒体状态是否在播放中
     */
    private boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void togglePlayPause() {
        if (isPlaying()) {
            pausedByUser = true;
            pausePlayback();
        } else {
            pausedByUser = false;
            startPlayback();
        }
    }

    /**
     * 显示缓冲圈
     */
    private void showBuffering() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideBuffering() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 根据当前网络状态进行相应操作处理
     *
     * @param autoPlay 是否重新准备播放器
     */
    private void handleNetworkState(boolean autoPlay) {
        // Type 0 shows the no-network toast; type 4 plays unless the user paused; type 5 does the
        // same only after the user has approved mobile data, and otherwise shows the data hint,
        // pauses and releases the player. Any other type changes nothing.
        switch (NetWorkUtil.getNetWorkType(mContext)) {
            case 0:
                showErrorState(STATE_NETWORK_ERROR);
                break;
            case 4:
                if (!pausedByUser) {
                    // true always prepares a new player; false starts the existing one, which
                    // itself re-prepares if not ready.
                    if (autoPlay) {
                        preparePlayer();
                    } else {
                        startPlayback();
                    }
                }
                break;
            case 5:
                if (flowConfirmed) {
                    if (!pausedByUser) {
                        if (autoPlay) {
                            preparePlayer();
                        } else {
                            startPlayback();
                        }
                    }
                } else {
                    showErrorState(STATE_MOBILE_HINT);
                    pausePlayback();
                    releasePlayer();
                }
                break;
            default:
                break;
        }
    }

    private void toggleController() {
        if (isControllerVisible()) {
            hideController();
        } else {
            showController();
        }
    }

    private void showController() {
        // Stops a running fade before starting the new one.
        controllerLayout.clearAnimation();
        controllerLayout.startAnimation(showAnimation);
        controllerLayout.setVisibility(View.VISIBLE);
        // The controller hides 7 seconds after the last show unless cancelled earlier by a drag or
        // a new show.
        cancelHideTimer();
        hideTimer = new Timer();
        hideTask = new HideControllerTask();
        hideTimer.schedule(hideTask, 7000);
    }

    /**
     * Timer tasks run on the timer's own thread, so run() posts the hide to uiHandler to change
     * views on the handler's thread.
     */
    public class HideControllerTask extends TimerTask {
        @Override
        public void run() {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideController();
                }
            });
        }
    }

    private void hideController() {
        controllerLayout.clearAnimation();
        controllerLayout.startAnimation(hideAnimation);
        controllerLayout.setVisibility(View.GONE);
    }

    /**
     * 根据状态显示对应的各种提示视图
     *
     * @param state 提示状态
     */
    private void showErrorState(int state) {
        // Starts from the overlay with every hint hidden, then shows only the parts for the state.
        // The network-error state hides the overlay again and shows a toast instead; unknown
        // states also hide it.
        shadowLayout.setVisibility(View.VISIBLE);
        hintTitleView.setVisibility(View.GONE);
        centerPlayButton.setVisibility(View.GONE);
        flowButton.setVisibility(View.GONE);
        hideBuffering();
        switch (state) {
            case STATE_NETWORK_ERROR:
                shadowLayout.setVisibility(View.GONE);
                ToastUtils.show(this, getString(R.string.status_error_network));
                break;
            case STATE_MOBILE_HINT:
                hintTitleView.setVisibility(View.VISIBLE);
                hintTitleView.setText(getString(R.string.mobile_net_hint));
                flowButton.setVisibility(View.VISIBLE);
                break;
            case STATE_REPLAY:
                centerPlayButton.setVisibility(View.VISIBLE);
                centerPlayButton.setImageResource(R.mipmap.icon_replay_btn);
                break;
            default:
                hideShadow();
                break;
        }
    }

    private void hideShadow() {
        shadowLayout.setVisibility(View.GONE);
    }

    private void cancelHideTimer() {
        // Handles null fields, so it can run whether or not a timer is pending.
        if (hideTask != null) {
            hideTask.cancel();
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTask = null;
        hideTimer = null;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // After release the field is nulled, so isPlaying and isPlayerReady report false and
            // preparePlayer builds a new player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playerPrepared = false;
        }
        pauseButton.setImageResource(R.mipmap.icon_play_btn_white);
        uiHandler.removeCallbacksAndMessages(null);
    }

    private boolean isControllerVisible() {
        return controllerLayout != null && controllerLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isPlayerReady() {
        // All three are needed: a player, a surface and a finished prepare.
        return mediaPlayer != null && surface != null && playerPrepared;
    }

    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    // Moves the bar to the player's position every 200 ms while playing; once
                    // playback stops the chain ends without sending again.
                    if (isPlaying() && mediaPlayer != null) {
                        seekBar.setProgress(mediaPlayer.getCurrentPosition());
                        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_UPDATE_PROGRESS), 200);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void formatTime(int time, TextView textView) {
        // Milliseconds become whole seconds, with hours shown only when non-zero; e.g. 3725000 ms
        // gives 3725 s, 1 h, 3725 % 3600 / 60 = 2 min, 5 s, shown as 01:02:05, while 65000 ms
        // shows 01:05.
        int recodingTime = time / 1000;
        int hour = 0;
        if (recodingTime / 3600 > 0) {
            hour = recodingTime / 3600;
        }
        String timeText = (hour > 0 ? String.format("%02d:", hour) : "") + String.format("%02d", recodingTime % 3600 / 60) + ":" + String.format("%02d", recodingTime % 60);

        textView.setText(timeText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This and the lifecycle overrides below report to the monitoring agent and otherwise
        // defer to the base class.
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
