/*
 * Wraps a VideoView that fills this FrameLayout and keeps its own playing flag. Every start and
 * every stop is reported to DesignVideoManager, which stops the player that was playing before, so
 * only one plays at a time.
 */
package com.calvonor.mainapp.business.design.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Inline video of a design list row. startPlay plays the set address, making this the list's
 * current player (the one playing before is stopped); stopPlay stops and rewinds it.
 */
public class DesignVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private String videoUrl;
    private boolean playing;

    public DesignVideoPlayer(Context context) {
        this(context, null);
    }

    public DesignVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoUrl(String videoUrl) {
        // TextUtils.equals counts two nulls as equal, so setting the same address again, as when a
        // row is rebound to the same video, leaves playback running; a new address stops the old
        // video first.
        if (!TextUtils.equals(this.videoUrl, videoUrl)) {
            stopPlay();
            this.videoUrl = videoUrl;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {
        // A null or empty address starts nothing, and the manager is not told.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Registers before starting, so the manager stops the previous player before this one
        // begins.
        DesignVideoManager.getInstance().setCurrentPlayer(this);
        videoView.setVideoPath(videoUrl);
        videoView.start();
        playing = true;
    }

    public void stopPlay() {
        if (playing) {
            videoView.stopPlayback();
            playing = false;
        }
        // Runs even when not playing, so the manager drops this player as current in any case.
        DesignVideoManager.getInstance().onPlayerStopped(this);
    }
}
