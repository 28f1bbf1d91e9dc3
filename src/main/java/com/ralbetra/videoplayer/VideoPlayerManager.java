/*
 * Process-wide singleton holding the single current player, so that a new player releases the old
 * one and the back key can leave full screen first.
 */
package com.ralbetra.videoplayer;

/**
 * 记录当前播放器；返回键先退出全屏播放（播放器接口没有退出小窗的方法）
 */
public class VideoPlayerManager {

    public static volatile VideoPlayerManager sInstance;
    public IVideoPlayer mVideoPlayer;

    public static VideoPlayerManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoPlayerManager();
                }
            }
        }
        return sInstance;
    }

    public void setCurrentVideoPlayer(IVideoPlayer videoPlayer) {
        // Registering the same player again does not release it.
        if (mVideoPlayer != null && mVideoPlayer != videoPlayer) {
            mVideoPlayer.release();
        }
        mVideoPlayer = videoPlayer;
    }

    /**
     * @return 返回键是否已被播放器处理（退出全屏）
     */
    public boolean onBackPressed() {
        // Returns true only after it has left full screen, so the caller should then skip its own
        // back handling.
        if (mVideoPlayer != null && mVideoPlayer.isFullScreenMode()) {
            mVideoPlayer.exitFullScreen();
            return true;
        }
        return false;
    }
}
