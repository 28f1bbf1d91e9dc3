/*
 * Runs a bottom panel for picking background music: a horizontal list fed by MusicLoader, a
 * looping preview through MediaPlayer, a waveform scroll bar that picks the start offset, and two
 * seek bars for the original and music volume weights. Tapping an item either plays a local file
 * at once or downloads it first, and the preview repeats the window from mStartTime for mLoopTime
 * milliseconds through runnables on a main-thread Handler. The player and metadata retriever are
 * created in onAttachedToWindow and released in onDetachedFromWindow, so playback calls depend on
 * the view being attached. Confirming reports the choice to MusicSelectListener and caches it,
 * while back or cancel restores that cache.
 */
package com.calvonor.aliyun.demo.recorder.view.music;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.aliyun.demo.recorder.downloader.FileDownloaderCallback;
import com.calvonor.aliyun.demo.recorder.http.MusicFileBean;
import com.calvonor.aliyun.demo.recorder.view.effects.EffectBody;
import com.calvonor.multimediacore.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 音乐选择左右布局
 */
public class MusicChooseBottomView extends LinearLayout implements View.OnClickListener, MusicBottomAdapter.MusicInfoCallBack, MusicBottomAdapter.OnMusicSeek {
    public static final String TAG = "MusicChooseView";
    /*延后播放*/
    public Handler mPlayHandler = new Handler(Looper.getMainLooper());
    //推流时长ms
    public int mRecordTime = 10 * 1000;
    //播放半径，只播放开始后的一段
    public int mLoopTime = mRecordTime;
    //暂停前已播放的时长
    public int playedTime;

    public MusicWaveView musicWave;
    public ImageView mAliyunBackBtn;/*返回*/
    public CheckedTextView mCheckedMusic;/*选择*/

    public RecyclerView mAliyunMusicRecyclerView;
    /*选择音乐按钮*/
    public TextView mAliyunCompeletBtn;
    public MusicBottomAdapter mMusicAdapter;
    public MediaPlayer mMediaPlayer;
    public int mSelectPosition;

    /*选择回调接口*/
    public MusicSelectListener musicSelectListener;


    public ArrayList<EffectBody<MusicFileBean>> mOnlineMusicList = new ArrayList<>();
    /*本地音乐*/
    public boolean isLocalMusic = false;
    //音乐的开始时间，用于裁剪和混音（毫秒）
    public int mStartTime;
    //选中的音乐，为空代表没选择
    public MusicFileBean mSelectMusic;


    /**
     * 是否正在显示
     */
    public boolean isVisible;
    /**
     * 是否已经显示过
     */
    public boolean isShowed;

    /**
     * 是否已经add到界面了
     */
    public boolean isViewAttached;

    /*缓存音乐信息，用于重进*/
    public MusicFileBean mCacheMusic;
    /**
     * The cache fields are written only when a choice is confirmed with the complete button, and
     * read back on back, the back key and reattach.
     */
    public int mCacheStartTime;
    public int mCachePosition;
    public boolean mCacheIsLocalMusic;

    public MediaMetadataRetriever mmr;
    public TextView musicStartTxt;
    public TextView musicEndTxt;
    public LinearLayout musicInfoLayout;
    /*各音轨的滚动位置*/
    public int[] mScrollX;
    /**
     * Scroll bar over the waveform; initMusicInfo turns its x offset into a start time for the
     * preview.
     */
    public MusicHorizontalScrollView scrollBar;
    public MusicLoader musicLoader;
    /**
     * Track returned by the full-music dialog that was missing from the online list; kept so later
     * rebuilt lists can put it back in front.
     */
    public MusicFileBean mFirstMusicBean;

    /**
     * isFromVideo is assigned before init so initView hides or shows the mix controls by the
     * passed value; the other constructors keep the default of true.
     */
    public MusicChooseBottomView(Context context, boolean isFromVideo) {
        super(context);
        this.isFromVideo = isFromVideo;
        init();

    }

    public MusicChooseBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicChooseBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

    }
    public LinearLayout originLayout;
    public LinearLayout musicLayout;

    /*混音滑块*/
    public AppCompatSeekBar originSeekBar;
    public AppCompatSeekBar musicSeekBar;
    /*判断是不是视频*/
    public boolean isFromVideo = true;

    /**
     * The view must be built first, because the loader callback set up in initData writes into
     * mMusicAdapter.
     */
    private void init() {

        initView();

        initData();
    }

    private void initData() {
        // The loader is created once per view; the request starts here and its result arrives in
        // onLoadNetMusicCompleted.
        if(musicLoader==null){
            musicLoader=new MusicLoader(getContext());
            musicLoader.setCallback(new MusicLoader.LoadCallback() {
                @Override
                public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> list) {

                }

                @Override
                public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> list) {
                    // Results are appended, so further loads grow the list instead of replacing
                    // it.
                    mOnlineMusicList.addAll(list);
                    if(!isLocalMusic) {

                        mMusicAdapter.setData(mOnlineMusicList, 0);
                    }
                    // One slot more than the list size; reallocating here drops every scroll
                    // offset stored so far.
                    mScrollX=new int[mOnlineMusicList.size()+1];

                }

                @Override
                public void onSearchNetMusicCompleted(List<EffectBody<MusicFileBean>> list) {

                }
            });
            musicLoader.loadOnlineMusic(1,10,"");
        }
    }

    private void initView() {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and findViewById works on them.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_music_view_chooser, this, true);
        musicWave = findViewById(R.id.aliyun_wave_view);
        musicInfoLayout = findViewById(R.id.aliyun_music_info_layout);
        scrollBar = findViewById(R.id.aliyun_scroll_bar);
        musicStartTxt = findViewById(R.id.aliyun_music_start_txt);
        musicEndTxt = findViewById(R.id.aliyun_music_end_txt);
        mCheckedMusic = findViewById(R.id.checkMusic);
        // Music starts checked; onClick flips this state by hand on each tap.
        mCheckedMusic.setChecked(true);
        mCheckedMusic.setOnClickListener(this);
        mAliyunBackBtn = findViewById(R.id.aliyun_back_btn);
        mAliyunBackBtn.setOnClickListener(this);
        mAliyunCompeletBtn = findViewById(R.id.aliyun_compelet_btn);
        mAliyunCompeletBtn.setOnClickListener(this);
        mAliyunMusicRecyclerView = findViewById(R.id.aliyun_music_list);
        setFocusable(true);
        mAliyunMusicRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter starts with the current mRecordTime; setStreamDuration keeps it in step
        // later.
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicBottomAdapter();
            mMusicAdapter.setStreamDuration(mRecordTime);
            mMusicAdapter.setOnMusicSeekListener(MusicChooseBottomView.this);

        }
        mMusicAdapter.setMusicInfoCallBack(this);
        mAliyunMusicRecyclerView.setAdapter(mMusicAdapter);
        originLayout = findViewById(R.id.originLayout);
        musicLayout = findViewById(R.id.musicLayout);
        originSeekBar = findViewById(R.id.originSeekBar);
        musicSeekBar = findViewById(R.id.musicSeekBar);
        /*不是视频不显示混音*/
        if(!isFromVideo){
            // INVISIBLE rather than GONE, so the mix rows still take their space in the layout.
            originLayout.setVisibility(INVISIBLE);
            musicLayout.setVisibility(INVISIBLE);
        }

    }


    /**
     * Returns null when the context is not a FragmentActivity; toAllMusic passes the result to
     * show its dialog.
     */
    private FragmentManager getFragmentManager() {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    private void selectOnlineTab(int currentIndex, MusicFileBean cacheMusic) {
        mMusicAdapter.resetData(mOnlineMusicList, currentIndex, cacheMusic);
    }

    /**
     * Selects position 0 with start 0 in the adapter, hides the waveform, and prepareMusicInfo
     * with a null path only cancels the loop and resets the player before returning.
     */
    private void cancelMusic() {
        mMusicAdapter.notifySelectPosition(0, 0);
        try {
            hideMusicInfo();
            prepareMusicInfo(null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /*移动到中间*/
    private void moveToCenter(final RecyclerView recyclerView, final int position) {

        if (recyclerView == null) {
            return;
        }
        try {
            // scrollToPosition brings the item into range first; findViewByPosition can still
            // return null if it is not laid out yet, and then only this scroll applies.
            recyclerView.scrollToPosition(position);
            final View child = recyclerView.getLayoutManager().findViewByPosition(position);

            if (child != null) {
                int[] location = new int[2];
                // 获取 位置信息
                child.getLocationInWindow(location);
                // Left edge that would center the child, e.g. screen 1080 and child 200 gives 440;
                // a child at x 700 is then scrolled by 260.
                int centerWidth = (int) ((DeviceUtil.getScreenWidthPx() - child.getWidth()) / 2.f);
                recyclerView.scrollBy(location[0] - centerWidth, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loop step: seeks to mStartTime, plays, and reposts itself after mLoopTime, so the same
     * window repeats until callbacks are removed or isVisible is false.
     */
    public Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            // Locked on the class, the same lock setVisibleStatus holds while pausing, so a start
            // cannot run between the pause and the clearing of isVisible.
            synchronized (MusicChooseBottomView.class) {
                if (isVisible) {
                    mMediaPlayer.seekTo(mStartTime);
                    mMediaPlayer.start();
                    mPlayHandler.postDelayed(this, mLoopTime);
                }

            }

        }
    };
    /**
     * Resumes without seeking, continuing from where setVisibleStatus paused; mMusciRunnable,
     * posted for the remainder, takes over the loop afterwards.
     */
    public Runnable mStartRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (MusicChooseBottomView.class) {
                if (isVisible) {

                    mMediaPlayer.start();
                }

            }

        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new player and retriever on every attach, because onDetachedFromWindow releases both.
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();
        isViewAttached = true;
        // Called after isViewAttached is set, so the attached branch runs and schedules the resume
        // runnables.
        setVisibleStatus(true);
        // Reopened after an earlier showing with a confirmed choice: rebuild the list with
        // mFirstMusicBean in front, restore the cached selection and start offset, and restart the
        // loop at once.
        if (isShowed && mCacheMusic != null && mMusicAdapter != null) {
            /*显示音乐信息*/
            selectOnlineTab(mCachePosition, mFirstMusicBean);

            mMusicAdapter.notifySelectPosition(mCacheStartTime, mCachePosition);
            mAliyunMusicRecyclerView.scrollToPosition(mCachePosition);
            Log.d(TAG, "onAttachedToWindow notifySelectPosition");
            try {
                prepareMusicInfo(mCacheMusic, mCacheMusic.path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mMediaPlayer.setLooping(true);
            mPlayHandler.postDelayed(mMusciRunnable, 0);

        } else if (isShowed&&mMusicAdapter!=null) {
            mMusicAdapter.notifySelectPosition(0, 0);
            mAliyunMusicRecyclerView.scrollToPosition( 0);

        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs while isViewAttached is still true, so the pause branch records playedTime before
        // the player is stopped and released.
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Back notifies the listener, then undoes unconfirmed picks by restoring the cached
        // selection; with no listener nothing is restored.
        if (v == mAliyunBackBtn) {
            if (musicSelectListener != null) {
                musicSelectListener.onCancel();
                /*缓存值*/
                mSelectMusic = mCacheMusic;
                mStartTime = mCacheStartTime;
                mSelectPosition = mCachePosition;
                isLocalMusic = mCacheIsLocalMusic;

            }
        } else if (v == mAliyunCompeletBtn) {
            //拿到seekbar的值
            int originProgress = originSeekBar.getProgress();
            int musicProgress = musicSeekBar.getProgress();
            /*传回结果并混音*/
            if (null != musicSelectListener) {
                // Music unchecked or nothing picked: report a new bean carrying only the original
                // weight, with start 0, and leave the cache unchanged.
                if (!mCheckedMusic.isChecked() || mSelectMusic == null) {
                    MusicFileBean musicFileBean=new MusicFileBean();
                    musicFileBean.setOriginWeight(originProgress);
                    musicSelectListener.onMusicSelect(musicFileBean, 0);
                    return;
                }
                mSelectMusic.setOriginWeight(originProgress);
                mSelectMusic.setMusicWeight(musicProgress);
                musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
                Log.i(TAG, "log_music_start_time : " + mStartTime);
                // Confirmed values become the cache that back, the back key and reattach restore.
                mCacheMusic = mSelectMusic;
                mCacheStartTime = mStartTime;
                mCachePosition = mSelectPosition;
                mCacheIsLocalMusic = isLocalMusic;
            }

        } else if (v == mCheckedMusic) {
            // The toggle is flipped here by hand; unchecking drops the preview, checking restores
            // the adapter selection and replays the selected track when visible.
            mCheckedMusic.setChecked(!mCheckedMusic.isChecked());
            if (!mCheckedMusic.isChecked()) {
                cancelMusic();
            } else {
                mMusicAdapter.notifySelectPosition(mStartTime, mSelectPosition);
                if (mSelectMusic != null) {
                    try {
                        prepareMusicInfo(mSelectMusic, mSelectMusic.path);
                        mMediaPlayer.setLooping(true);
                        if (isVisible) {
                            mPlayHandler.postDelayed(mMusciRunnable, 0);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * 设置是否显示
     *
     * @param enable
     */
    public void setVisibleStatus(boolean enable) {
        // Only an attached view touches the player; otherwise just isVisible changes.
        if (isViewAttached) {
            if (enable) {
                if (mOnlineMusicList.isEmpty()) {
                    musicLoader.loadMoreOnlineMusic();

                }
                // Removes pending runnables first, so repeated calls never leave two loops queued.
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                mPlayHandler.postDelayed(mStartRunnable, 500);
                // Restart timing, e.g. mLoopTime 10000 and playedTime 3000 reposts the loop step
                // 7000 ms later.
                mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);
                isShowed = true;
            } else {
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                if (mMediaPlayer.isPlaying()) {
                    // Offset inside the loop, e.g. position 15000 with mStartTime 12000 stores
                    // 3000.
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    synchronized (MusicChooseBottomView.class) {
                        mMediaPlayer.pause();

                        isVisible = false;
                    }

                }
            }
        }
        // Set last in both branches, also when not attached, so the runnables see the requested
        // state.
        isVisible = enable;
    }

    private void onMusicSelected(final MusicFileBean musicBean, int position) {

        // A new position starts at 0; returning to the confirmed position reuses its cached start
        // time.
        if (mCachePosition != position) {
            mStartTime = 0;
        } else {
            mStartTime = mCacheStartTime;
        }
        try {
            // Visible: prepare and start looping now; hidden after a first showing: only prepare,
            // and playback resumes via setVisibleStatus.
            if (isVisible) {
                //显示音乐信息
                prepareMusicInfo(musicBean, musicBean.path);
                mMusicAdapter.notifyItemChanged(position);

                mMediaPlayer.setLooping(true);
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            } else if (isShowed) {
                prepareMusicInfo(musicBean, musicBean.path);
                mMusicAdapter.notifyItemChanged(position);
                mMediaPlayer.setLooping(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failing data source clears the selection and shows the error text.
            mSelectMusic = null;
            ToastUtil.showToast(getContext(), e.getMessage());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    private void prepareMusicInfo(final MusicFileBean musicBean, String path) throws IOException, IllegalStateException {
        // Cancels the pending loop step and returns the player to idle before any new source, so a
        // prepared player is never given a second source.
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.reset();
        // Empty or null path leaves the player reset and the loop length unchanged.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        mMediaPlayer.setDataSource(path);
        // Synchronous prepare on the calling thread; getDuration is only valid after it.
        mMediaPlayer.prepare();
        int duration = mMediaPlayer.getDuration();
        mSelectMusic.duration = duration;
        if (duration < mRecordTime) {
            mLoopTime = duration;
        } else {
            mLoopTime = mRecordTime;
        }
        musicBean.setDuration(duration);
    }

    /**
     * 设置录制时间
     *
     * @param time
     */
    public void setStreamDuration(int time) {
        // The current track's mLoopTime is not recomputed here; the new length applies at the next
        // prepareMusicInfo.
        this.mRecordTime = time;
        if (mMusicAdapter != null) {
            mMusicAdapter.setStreamDuration(time);
        }
    }

    /**
     * 设置回调接口
     *
     * @param listener
     */
    public void setMusicSelectListener(MusicSelectListener listener) {
        musicSelectListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        //Back 返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key restores the confirmed selection, then falls through to the default key
            // handling.
            mSelectMusic = mCacheMusic;
            mStartTime = mCacheStartTime;
            mSelectPosition = mCachePosition;
            isLocalMusic = mCacheIsLocalMusic;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onSeekStop(long seek) {
        // Cancels the pending loop step so the new start time takes effect at once instead of
        // after the old loop ends.
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mStartTime = (int) seek;
        mPlayHandler.postDelayed(mMusciRunnable, 0);


    }



    @Override
    public void onSelectMusic(int position, final EffectBody<MusicFileBean> musicBody) {
        // Null bodies are ignored; otherwise the item is centered, music is rechecked and the pick
        // is stored before any playback.
        if (musicBody == null) {
            return;
        }
        moveToCenter(mAliyunMusicRecyclerView, position);
        mCheckedMusic.setChecked(true);
        final MusicFileBean music = musicBody.getData();
        mSelectMusic = music;
        mSelectPosition = position;
        if (musicBody.isLocal()) {
            onMusicSelected(music, position);
        } else {
            // Stops the current preview while the online track downloads.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            musicLoader.downloadMusic(music,new FileDownloaderCallback(){

                @Override
                public void onFinish(int taskId, String filePath) {
                    super.onFinish(taskId, filePath);
                    //音乐已经下载好
                    musicBody.getData().setPath(filePath);
                    if(mMusicAdapter==null){
                        return;
                    }
                    // Plays only if this item is still the adapter's selection and the panel is
                    // not in local mode, so a slow download does not override a newer pick.
                    if (position == mMusicAdapter.getSelectIndex() && !isLocalMusic) {
                        onMusicSelected(musicBody.getData(), position);
                    }
                    // findViewHolderForAdapterPosition returns null when the item is not bound on
                    // screen; that value goes to the adapter as is.
                    mMusicAdapter.notifyDownloadingComplete(
                            (MusicBottomAdapter.MusicBottomViewHolder)
                               mAliyunMusicRecyclerView
                                            .findViewHolderForAdapterPosition(position), musicBody, position);
                }

                @Override
                public void onProgress(int taskId, long current, long total, long speed, int percent) {
                    super.onProgress(taskId, current, total, speed, percent);
                    // Progress and start updates are skipped in local mode.
                    if (!isLocalMusic) {
                        mMusicAdapter.updateProcess(
                                (MusicBottomAdapter.MusicBottomViewHolder)
                              mAliyunMusicRecyclerView
                                            .findViewHolderForAdapterPosition(position), percent, position);
                    }
                }

                @Override
                public void onStart(int taskId, long current, long total, int percent) {
                    super.onStart(taskId, current, total, percent);
                    if (!isLocalMusic) {
                        mMusicAdapter.notifyDownloadingStart(musicBody);
                    }
                }

                @Override
                public void onError(final BaseDownloadTask task, final Throwable e) {
                    super.onError(task, e);
                    ToastUtil.showToast(getContext(), e.getMessage());
                }

            });
        }
    }

    @Override
    public void resetMusicInfoToPosition(MusicFileBean musicBean, int position) {
        // Skips positions outside mScrollX, which has one slot per loaded track plus one.
        if(position>=mScrollX.length){
            return;
        }
        // Integer pixel offset from the cached start, e.g. start 30000 ms, layout width 1000 and
        // duration 120000 gives 250.
        mScrollX[position] = mCacheStartTime * musicWave.getMusicLayoutWidth() / musicBean.duration;
        scrollBar.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because mScrollX can be reallocated by a load before the posted
                // runnable runs.
                if(position>=mScrollX.length){
                    return;
                }
                scrollBar.scrollTo(mScrollX[position],0);
            }
        });
    }

    @Override
    public void resetScrollBar() {
        if(scrollBar!=null){
            scrollBar.scrollTo(0,0);
        }
    }

    @Override
    public void initMusicInfo(final MusicFileBean musicFileBean, final int position) {
        // Waveform and range labels are shown only for video; otherwise nothing is set up.
        if(isFromVideo) {
            /*设置开始时间和结束时间*/
            setDurationTxt(0, 0);
            musicInfoLayout.setVisibility(VISIBLE);

            // The wave draws a window of mRecordTime over the whole track duration.
            musicWave.setDisplayTime(mRecordTime);
            musicWave.setTotalTime(musicFileBean.duration);

            musicWave.layout();
            musicWave.setVisibility(VISIBLE);
            scrollBar.setScrollViewListener(new MusicHorizontalScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                    // Stores the offset per track and updates the labels while dragging.
                    if (position < mScrollX.length) {
                        mScrollX[position] = x;
                        setDurationTxt(x, musicFileBean.duration);
                    }

                }

                @Override
                public void onScrollStop() {
                    if (position < mScrollX.length) {

                        // Pixels to milliseconds, e.g. x 250, width 1000 and duration 120000 gives
                        // 30000, where the loop then restarts.
                        onSeekStop((int) (mScrollX[position] * 1f / musicWave.getMusicLayoutWidth() * musicFileBean.duration));
                    }
                }
            });
        }
    }

    @Override
    public void hideMusicInfo() {
        // Removing the listener stops scroll events from moving the start time of a hidden track.
        musicInfoLayout.setVisibility(View.GONE);

        scrollBar.setScrollViewListener(null);
    }

    /**
     * 设置音轨时间
     */
    private void setDurationTxt(int xDistance, int duration) {
        // Start offset in milliseconds from the scroll ratio, e.g. x 250, width 1000 and duration
        // 120000 gives 30000, shown as 00:30.
        int secondsPerPixel = (int) (xDistance * 1f / musicWave.getMusicLayoutWidth() * duration);

        // End label is start plus recording length, e.g. 30000 plus 10000 shows 00:40; with (0, 0)
        // the labels read 00:00 and the recording length.
        int endSeconds = secondsPerPixel + mRecordTime;
        int totalSeconds = secondsPerPixel / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        //format:00:00
        musicStartTxt.setText(String.format(Locale.getDefault(), "%1$02d:%2$02d", minutes, seconds));
        totalSeconds = endSeconds / 1000;
        minutes = totalSeconds / 60;
        seconds = totalSeconds % 60;
        musicEndTxt.setText(String.format(Locale.getDefault(), "%1$02d:%2$02d", minutes, seconds));

    }



    /**
     * 所有音乐，最近使用的音乐，相同的话不显示
     */
    @Override
    public void toAllMusic() {
        // Stops the preview before the full-music dialog opens.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }

        MusicPop musicPop = new MusicPop();
        musicPop.setMusicSelectListener(new MusicSelectListener() {
            @Override
            public void onMusicSelect(MusicFileBean bean, long startTime) {

                // Works on a copy, so mOnlineMusicList itself never gets the prepended entries.
                ArrayList<EffectBody<MusicFileBean>> newList = new ArrayList<>();
                newList.addAll(mOnlineMusicList);
                if (hasRecentMusic(bean)) {
                    int currentIndex = 0;

                    boolean isExist = false;

                    // Looks for the returned track in the online list by musicId; the first match
                    // wins.
                    for (int i = 0; i < mOnlineMusicList.size(); i++) {
                        MusicFileBean musicFileBean = mOnlineMusicList.get(i).getData();
                        if (StringUtil.isEqual(musicFileBean.musicId, bean.musicId)) { //确定音乐在

                            currentIndex = i;

                            isExist = true;
                            break;
                        }

                    }
                    // Missing track goes in front as a new EffectBody with flag false and index 1
                    // is selected.
                    if (!isExist) {
                        mFirstMusicBean = bean;
                        newList.add(0, new EffectBody(bean, false));
                        mMusicAdapter.setData(newList, 1);
                    } else {
                        // Found track: select its list index plus one, or plus two when the
                        // earlier front track is prepended with flag true, e.g. index 3 gives 4 or
                        // 5.
                        if (mFirstMusicBean != null && !TextUtils.isEmpty(mFirstMusicBean.musicId)) {

                            newList.add(0, new EffectBody(mFirstMusicBean, true));
                            mMusicAdapter.setData(newList, currentIndex + 2);
                        } else {
                            mMusicAdapter.setData(newList, currentIndex + 1);
                        }
                    }
                } else {

                    // A bean without musicId shows the plain online list with index 0.
                    mMusicAdapter.setData(mOnlineMusicList, 0);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // getFragmentManager can return null here when the context is not a FragmentActivity.
        musicPop.show(getFragmentManager(), "musicPop");

    }
    //判断最近使用的音乐

    private boolean hasRecentMusic(MusicFileBean bean) {

        // A bean counts as a usable pick only when it exists and has a non-empty musicId.
        return bean != null && !TextUtils.isEmpty(bean.musicId);

    }

}
