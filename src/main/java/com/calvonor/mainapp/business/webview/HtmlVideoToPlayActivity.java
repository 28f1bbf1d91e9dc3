/*
 * Plays one video on a TextureView with Android's MediaPlayer, with a loading view, a seek bar and
 * time labels, and play/pause, share, fullscreen and back controls. Playback begins when the
 * texture's surface becomes available. The URL comes from the "videourl" extra, or else from JSON
 * in the "videoinfo" extra, and playVideo resets and prepares the shared player on a worker
 * thread. The prepared, info, error and completion listeners drive playback through startPlayback
 * and pausePlayback, which keep the paused flag and the button icon in step. A Handler refreshes
 * progress every 200 ms, and after an error it checks the network at 500 ms and then every 5 s
 * before replaying. The paused state is carried across onPause, onResume and activity recreation
 * by originIsPaused, saved under "ispause".
 */
package com.calvonor.mainapp.business.webview;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.html.HtmlGoodsVideoBean;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

/**
 * html视频播放
 */
public class HtmlVideoToPlayActivity extends HxBaseActivity implements View.OnClickListener {
    /**
     * 视频播放控件
     */
    public TextureView videoView;
    /**
     * Its max is set to the duration in milliseconds, and the progress loop sets the current
     * position in the same unit, so progress values are playback times.
     */
    public SeekBar progressBar;

    public RelativeLayout playScreen;// 页面布局
    public RelativeLayout controllerLayout;// 控制器布局
    public LinearLayout loadingView;
    public ImageView maxButton;// 全屏按钮
    public ImageView shareButton;
    public ImageView backButton;
    public ImageView pauseButton;// 暂停按钮
    public TextView currentTimeView;// 当前播放时间
    public TextView totalTimeView;// 播放总时间

    /**
     * Returned unchanged by getActivityClassName; nothing else in this class reads it.
     */
    public String activityClassName = "com.calvonor.mainapp.business.webview.VideoToPlayActivity";
    /**
     * Starts true, is cleared in onResume and is set again in onPause; while true,
     * MSG_CHECK_NETWORK only reschedules itself and never starts playback.
     */
    public boolean inBackground = true; // 是否在后台
    /**
     * Created eagerly and rebuilt by playVideo after releasePlayer has set it to null; the worker
     * in playVideo and releasePlayer both lock on the activity before touching it.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public String videoUrl;// 播放地址
    /**
     * Decides whether a tap on the video or the pause button starts or pauses playback;
     * startPlayback, pausePlayback, onPrepared and MSG_HIDE_CONTROLLER write it.
     */
    public boolean paused = true;
    /**
     * Counts onPrepared calls. Zero means nothing is prepared yet, so onResume won't start
     * playback, and only the first preparation may stay paused because of originIsPaused.
     */
    public int playCount = 0;
    public Surface surface;
    public HtmlGoodsVideoBean videoBean;

    /**
     * Self-repeating tick that copies the player position into the seek bar.
     */
    public static final int MSG_UPDATE_PROGRESS = 101;
    /**
     * Triggers the network check that either replays the video or retries later.
     */
    public static final int MSG_CHECK_NETWORK = 102;
    /**
     * Despite the name, it hides only the loading view and clears paused.
     */
    public static final int MSG_HIDE_CONTROLLER = 103;

    // 屏幕方向，1为竖屏，2为横屏。用于配合横竖屏切换的
    public int orientation;
    /**
     * Last position in milliseconds chosen by dragging the seek bar.
     */
    public int seekPosition;
    /**
     * Total length in milliseconds, read once the player is prepared.
     */
    public int duration;
    /**
     * The paused state captured in onPause and restored from the saved bundle; when true, the
     * first preparation stays paused and onResume does not resume playback.
     */
    public boolean originIsPaused = false;
    /**
     * Lets onCompletion tell the real end of the video apart from a stream cut off by lost
     * connectivity.
     */
    public boolean networkConnected = true;
    /**
     * Set in onDestroy so a playVideo worker that takes the lock afterwards returns without
     * touching the released player.
     */
    private boolean destroyed = false;

    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //当WiFi 和 Mobile网络状态发生改变时，会收到广播
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                networkConnected = NetUtil.isNetworkConnected(context);
            }
        }
    };
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    // The tick re-posts itself every 200 ms only while playing, so the loop ends
                    // when playback stops, and startPlayback restarts it.
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {//更新进度
                        int position = mediaPlayer.getCurrentPosition();
                        progressBar.setProgress(position);
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_UPDATE_PROGRESS), 200);
                    } else {
                        handler.removeMessages(MSG_UPDATE_PROGRESS);
                    }
                    break;
                case MSG_CHECK_NETWORK: {
                    // While in the background the check keeps polling every 5 s instead of
                    // playing.
                    if (inBackground) {
                        scheduleRetry();
                    } else if (NetUtil.isNetworkConnected(HtmlVideoToPlayActivity.this)) {
                        // Posted before playback so that, 2 s later, the loading view is hidden
                        // and paused is cleared.
                        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 2000);
                        // Prefers the "videourl" extra and falls back to the URL parsed from
                        // "videoinfo".
                        playVideo(!TextUtils.isEmpty(videoUrl) ? videoUrl : videoBean.url);
                    } else {
                        scheduleRetry();
                    }
                    break;
                }
                case MSG_HIDE_CONTROLLER: {
                    paused = false;
                    loadingView.setVisibility(View.GONE);
                    break;
                }
                default:
                    break;
            }
        }
    };
    public TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // A new SurfaceTexture can arrive after the old one was destroyed, so the previous
            // Surface wrapper is released before the texture is wrapped again.
            if (HtmlVideoToPlayActivity.this.surface != null) {
                HtmlVideoToPlayActivity.this.surface.release();
            }
            HtmlVideoToPlayActivity.this.surface = new Surface(surface);
            // A direct URL is played at once; otherwise the video info JSON is parsed, and
            // playback starts from there.
            if (!TextUtils.isEmpty(videoUrl)) {
                playVideo(videoUrl);
            } else {
                parseVideoInfo();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself; the Surface
            // wrapper is freed on the next availability or in onDestroy.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer player) {
            LogUtil.i(TAG, "OnPreparedListener");
            loadingView.setVisibility(View.GONE);
            // Both conditions are needed so that only the first preparation after recreation
            // honours the saved pause; re-preparations after errors always play.
            if (originIsPaused && playCount == 0) {
                // Paused before the activity was recreated: stay prepared, with the play button.
                paused = true;
                pauseButton.setBackgroundResource(R.mipmap.icon_round_play);
            } else {
                startPlayback();
            }
            playCount++;
            duration = mediaPlayer.getDuration();
            updateProgressTime(duration, totalTimeView);
            progressBar.setMax(duration);
            // Starts the progress loop; if playback stayed paused, the first tick finds the player
            // idle and the loop stops.
            handler.sendMessage(handler.obtainMessage(MSG_UPDATE_PROGRESS));
        }


    };
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // With the network still up, completion is taken as the end of the video and closes
            // the screen; otherwise it is treated as a dropped stream, so playback pauses and a
            // toast is shown.
            if (networkConnected) {
                finish();
            } else {
                pausePlayback();
                ToastUtil.makeToast(HtmlVideoToPlayActivity.this, "网络已断开");
            }
        }
    };
    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            LogUtil.i(TAG, "播放出现错误");
            loadingView.setVisibility(View.VISIBLE);
            pausePlayback();
            // The error path shows loading, pauses and checks the network after 500 ms; returning
            // true marks the error as handled, so MediaPlayer does not also call the completion
            // listener.
            scheduleNetworkCheck();
            return true;
        }
    };

    public MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            LogUtil.i(TAG, "OnInfoListener");
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    // While buffering, the player is paused and the loading view is shown;
                    // buffering end starts playback again.
                    pausePlayback();
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    startPlayback();
                    loadingView.setVisibility(View.GONE);
                    break;

            }

            return false;
        }
    };


    /**
     *  暂停播放
     */
    private void pausePlayback() {
        paused = true;
        mediaPlayer.pause();
        pauseButton.setBackgroundResource(R.mipmap.icon_round_play);
    }

    private void startPlayback() {
        paused = false;
        mediaPlayer.start();
        pauseButton.setBackgroundResource(R.mipmap.icon_round_pause);
        // Clears every pending message, including network checks and the loading-hide message, so
        // starting playback cancels any retry cycle before the progress loop is restarted.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE_PROGRESS));
    }

    private void parseVideoInfo() {
        String videoInfo = getIntent().getStringExtra("videoinfo");
        // An empty extra yields a null bean, which falls through to the "empty address" toast.
        videoBean = TextUtils.isEmpty(videoInfo) ? null : JsonUtil.fromJson(videoInfo, HtmlGoodsVideoBean.class);
        if (videoBean != null) {
            if (!TextUtils.isEmpty(videoBean.url)) {
                // Videos from the info JSON hide the fullscreen button and the controller and show
                // the share button instead.
                maxButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.VISIBLE);
                controllerLayout.setVisibility(View.GONE);
                playVideo(videoBean.url);
            } else {
                ToastUtil.makeToast(this, "直播地址为空!");
            }
        } else {
            ToastUtil.makeToast(this, "直播地址为空!");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_html_video_to_play;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LogUtil.makeLog(TAG, "============== init Data");
        // Read here; the surface listener later decides between this URL and parseVideoInfo.
        videoUrl = getIntent().getStringExtra("videourl");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // 注册广播监听 WiFi 和 Mobile 网络状态变化
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy.
        registerReceiver(networkReceiver, intentFilter);
        pauseButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        maxButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        videoView.setSurfaceTextureListener(surfaceListener);
        //单击屏幕，显示/隐藏控制器
        playScreen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (controllerLayout.isShown()) {
                    controllerLayout.setVisibility(View.GONE);
                } else {
                    controllerLayout.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the touch unconsumed, so the screen's own touch handling
                // still runs after the controller is toggled.
                return false;
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs when the progress loop calls setProgress, so the current-time label
                // follows playback as well as drags.
                updateProgressTime(progress, currentTimeView);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the drag ends, not on every step of the drag.
                seekPosition = seekBar.getProgress();
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekPosition);
                    updateProgressTime(seekPosition, currentTimeView);
                }
            }
        });
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        LogUtil.makeLog(TAG, "============== init Value");
        if (savedInstanceState != null) {
            originIsPaused = savedInstanceState.getBoolean("ispause");
            LogUtil.makeLog(TAG, "============== init value mOriginIsPaused:" + originIsPaused);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadingView = (LinearLayout) findViewById(R.id.loading_view);
        videoView = (TextureView) findViewById(R.id.videoView);
        maxButton = getImageView(R.id.img_max);
        backButton = getImageView(R.id.iv_back);
        shareButton = getImageView(R.id.iv_share1);
        playScreen = (RelativeLayout) findViewById(R.id.rel_play_screen);
        controllerLayout = (RelativeLayout) findViewById(R.id.rel_play_controller);
        progressBar = (SeekBar) findViewById(R.id.mediacontroller_progress);
        pauseButton = (ImageView) findViewById(R.id.iv_pause);
        currentTimeView = (TextView) findViewById(R.id.current_time);
        totalTimeView = (TextView) findViewById(R.id.tv_total_time);
        LogUtil.makeLog(TAG, "============== init Widget");
        // 动态设置布局管理器属性值
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playScreen.getLayoutParams();
        // A 16:9 box sized from the screen width; for example, 1080 px gives 1080*9/16 = 607 px
        // after integer division.
        params.height = DeviceInfo.WIDTHPIXELS * 9 / 16;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_max: // 全屏按钮被点击，触发屏幕转换
                toggleOrientation();
                break;
            case R.id.iv_back: // 横屏状态时，按返回键，返回到竖屏状态
                // In landscape, the back button rotates back to portrait instead of closing.
                if (getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) {
                    toggleOrientation();
                } else
                    finish();
                break;
            case R.id.iv_pause: // 暂停控制按钮被点击，控制暂停或播放
                if (paused)
                    startPlayback();
                else
                    pausePlayback();
                break;
            case R.id.iv_share1:
                // Sharing needs the bean from "videoinfo"; when only "videourl" was given,
                // videoBean is null and the tap does nothing.
                if (videoBean != null) {
                    HtmlShareBean holder = new HtmlShareBean();
                    holder.title = videoBean.title;
                    holder.text = videoBean.text;
                    holder.image = videoBean.image;
                    holder.link = videoBean.link;
                    holder.clazz = HtmlVideoToPlayActivity.class;
                    // The link also serves as the share's pId.
                    holder.pId = holder.link;
                    holder.shareStateName = ShareStateName.ShareState_3;
                    new SharePop(this, holder);
                }
                break;
            case R.id.videoView:// 点击视频区域，控制暂停或播放
                if (paused)
                    startPlayback();
                else
                    pausePlayback();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != networkReceiver) {
            unregisterReceiver(networkReceiver);
        }
        if (null != handler) {
            // Pending messages are cleared so that no delayed network check can call playVideo
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        // Set before releasePlayer so that a worker waiting on the same lock sees it and returns
        // instead of using a null player.
        destroyed = true;
        releasePlayer();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当点击了返回键，同时处于横屏状态时需要特殊处理
        if (keyCode == KeyEvent.KEYCODE_BACK
                && getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            toggleOrientation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        inBackground = true;
        // Records the user's choice before the forced pause below, so onResume can tell a user
        // pause from a lifecycle pause.
        originIsPaused = paused;
        if (isPlaying()) {//当前在播放
            pausePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
        // Resumes only when something has been prepared and the user had not paused it.
        if (!isPlaying() && playCount != 0 && !originIsPaused) {
            startPlayback();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under "ispause" and read back in initValue.
        outState.putBoolean("ispause", originIsPaused);
        super.onSaveInstanceState(outState);
    }

    /**
     * 每次点击按钮都会切换屏幕
     * 判断一下当前是哪个方向，然后设置方向
     */
    public void toggleOrientation() {
        // Reads the current configuration rather than the field, so each call flips whatever
        // orientation is shown now.
        orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   //强制为横屏
            // 动态设置布局管理器属性值
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playScreen.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            // The landscape width is 16/9 of the screen's width in pixels; for example, 1080 gives
            // 1920.
            params.width = DeviceInfo.WIDTHPIXELS * 16 / 9;
            // Landscape adds 55 px of side padding, and the portrait branch resets it to zero.
            playScreen.setPadding(55, 0, 55, 0);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 动态设置布局管理器属性值
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playScreen.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = DeviceInfo.WIDTHPIXELS * 9 / 16;
            playScreen.setPadding(0, 0, 0, 0);
        }
    }
    public String getActivityClassName() {
        return activityClassName;
    }
    public boolean isPlaying() {
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }
    public void scheduleNetworkCheck() {
        // Drops all pending messages, including the progress tick, so only the network check
        // remains, due in 500 ms.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_CHECK_NETWORK), 500);
    }

    public void scheduleRetry() {
        handler.removeCallbacksAndMessages(null);
        // Same as scheduleNetworkCheck but waits 5 s, which is the polling interval while offline
        // or in the background.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_CHECK_NETWORK), 5000);
    }

    /**
     * Locks on the activity, the same monitor the playVideo worker holds, so release and
     * preparation never interleave.
     */
    public synchronized void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void playVideo(final String videoUrl) {
        // Checks the network on the calling thread; when offline it only shows a toast and
        // schedules no retry itself.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast("网络已断开");
            return;
        }
        // Preparation runs off the UI thread; its listeners are the shared fields set below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.makeLog(TAG, "============== init playVideo");
                synchronized (HtmlVideoToPlayActivity.this) {
                if (destroyed) {
                    return;
                }
                try {
                    // Wraps the texture if the listener has not yet done so; with no texture yet,
                    // surface stays null and the player gets no video output.
                    if (surface == null && videoView.getSurfaceTexture() != null) {
                        surface = new Surface(videoView.getSurfaceTexture());
                    }
                    if (mediaPlayer == null) {//如果没有播放器,就创建一个
                        mediaPlayer = new MediaPlayer();
                    }
                    // reset returns the player to the idle state, so setDataSource works again
                    // after an earlier source or error.
                    mediaPlayer.reset();
                    mediaPlayer.setSurface(surface);
                    mediaPlayer.setOnPreparedListener(preparedListener);
                    mediaPlayer.setOnCompletionListener(completionListener);
                    mediaPlayer.setOnInfoListener(infoListener);
                    mediaPlayer.setOnErrorListener(errorListener);
                    mediaPlayer.setDataSource(videoUrl);
                    // Returns at once; the result arrives through the prepared or error listener.
                    mediaPlayer.prepareAsync();//异步加载
                } catch (Exception e) {
                    // Failures are only printed here, so the loading view stays as it is.
                    e.printStackTrace();
                }
                }

            }
        }).start();
    }

    private void showToast(String msg) {
        ToastUtil.makeToast(this, msg);
    }

    /**
     * Formats milliseconds as mm:ss without rolling minutes into hours: 9000 gives "00:09", 65000
     * gives "01:05", and 3725000 is 3725 s, i.e. 62 min and 5 s, giving "62:05".
     */
    private void updateProgressTime(int duration, TextView timeView) {
        int second = duration / 1000;
        int minute = second / 60;
        if (minute < 1) {
            if (second < 10) {
                timeView.setText("00:0" + second);
            } else {
                timeView.setText("00:" + second);
            }
        } else {
            int s = second % 60;
            if (minute < 10) {
                if (s < 10) {
                    timeView.setText("0" + minute + ":0" + s);
                } else {
                    timeView.setText("0" + minute + ":" + s);
                }
            } else {
                if (s < 10) {
                    timeView.setText(minute + ":0" + s);

                } else {
                    timeView.setText(minute + ":" + s);
                }
            }
        }
    }
}
