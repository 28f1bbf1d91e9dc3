package com.ralbetra.videoplayer;

/**
 * Player contract used by AbsMediaController. The STATE_ values run from -1 to 7 and describe
 * playback state.
 */
public interface IVideoPlayer {
    /**
     * 异常状态
     */
    public static final int STATE_ERROR = -1;
    /**
     * 空闲状态
     */
    public static final int STATE_IDLE = 0;
    /**
     * 准备中状态
     */
    public static final int STATE_PREPARING = 1;
    /**
     * 准备完成状态
     */
    public static final int STATE_PREPARED = 2;
    /**
     * 播放中状态
     */
    public static final int STATE_PLAYING = 3;
    /**
     * 暂停播放状态
     */
    public static final int STATE_PAUSED = 4;
    /**
     * 完成播放状态
     */
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * 缓冲期间播放状态
     */
    public static final int STATE_BUFFERING_PLAYING = 6;
    /**
     * 缓冲期间暂停状态
     */
    public static final int STATE_BUFFERING_PAUSED = 7;


    /**
     * Player types use 10 and 11, so they never overlap a STATE_ value.
     */
    public static final int PLAYER_NORMAL = 10;       // 普通播放器
    public static final int PLAYER_FULL_SCREEN = 11;  // 全屏播放器

    /**
     * This shares -1 with STATE_ERROR, so the meaning of -1 depends on which kind of value is
     * being read.
     */
    public static final int INVALID_VALUE = -1;
    /**
     * Integer flags: 1 means enabled, 0 means disabled.
     */
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;

    /**
     * current player type
     */
    public void setPlayerType(int playerType);

    public void setDataSource(String videoPath, String headerKey, boolean persistent);

    /**
     * whether in playback state
     */
    public boolean isInPlaybackState();

    /**
     * 是否全屏模式
     */
    public boolean isFullScreen();

    /**
     * 是否处于迷你模式
     */
    public boolean isTinyScreen();

    /**
     * 获取缓冲百分比
     */
    public int getBufferPercentage();

    /**
     * 获取当前播放位置
     */
    public int getCurrentPosition();

    public int getDuration();
    /**
     * 获取视频尺寸
     */
    public String getVideoSize();
    /**
     * 是否处于缓冲状态
     */
    public boolean isBuffering();

    /**
     * 播放是否完成
     */
    public boolean isCompleted();

    /**
     * 是否播放异常
     */
    public boolean isError();

    /**
     * 是否暂停
     */
    public boolean isPaused();

    /**
     * 是否正在播放
     */
    public boolean isPlaying();

    /**
     * 视频是否准备中
     */
    public boolean isPreparing();

    /**
     * 是否全屏模式
     */
    boolean isFullScreenMode();

    /**
     * 是否迷你模式
     */
    boolean isTinyScreenMode();

    /**
     * 进入全屏
     */
    void enterFullScreen();

    /**
     * 退出全屏
     */
    void exitFullScreen();

    /**
     * 视频是否已就绪
     */
    public boolean isPrepared();
    /**
     * whether the player is in idle.
     */
    public boolean isIdle();


    public boolean pause();

    /**
     * enter tiny mode
     */
    public boolean enterTinyScreen();

    public boolean isMuted();

    /**
     * release resources
     */
    public void release();

    /**
     * whether the player could seek
     */
    public boolean isSeekable();

    /**
     * seek to pos
     */
    public void seekTo(int time);

    /**
     * start playing
     */
    public void start();
}
