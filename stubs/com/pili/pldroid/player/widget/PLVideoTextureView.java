/*
 * Stand-in for the Qiniu PLDroidPlayer SDK (not served here): the video view a layout holds. A
 * plain FrameLayout keeping what is set on it; there is no video engine, so start() with a video
 * path reports, once per path and on the main looper, onError(PLMediaPlayer.ERROR_CODE_NOT_AVAILABLE)
 * and never onPrepared. The buffering indicator is hidden then.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.k.b;
import com.pili.pldroid.player.k.c;
import com.pili.pldroid.player.k.d;

public class PLVideoTextureView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private boolean errorReported;
    private AVOptions options;
    private View mediaController;
    private View bufferingIndicator;
    private int displayAspectRatio;
    private b onCompletionListener;
    private c onErrorListener;
    private d onPreparedListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.errorReported = false;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void start() {
        if (videoPath == null || errorReported) {
            return;
        }
        errorReported = true;
        handler.post(() -> {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            if (onErrorListener != null) {
                onErrorListener.onError(PLMediaPlayer.ERROR_CODE_NOT_AVAILABLE);
            }
        });
    }

    /**
     * Does nothing here, unlike the SDK, which pauses playback; isPlaying() stays false because
     * nothing ever plays.
     */
    public void pause() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void stopPlayback() {
        handler.removeCallbacksAndMessages(null);
        videoPath = null;
    }

    /**
     * The options are only kept here, unlike the SDK, which hands them to its player.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setMediaController(View controller) {
        this.mediaController = controller;
    }

    public void setBufferingIndicator(View indicator) {
        this.bufferingIndicator = indicator;
    }

    public void setDisplayAspectRatio(int ratio) {
        this.displayAspectRatio = ratio;
    }

    public int getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    /**
     * Kept but never called here, since no video ever plays to its end.
     */
    public void setOnCompletionListener(b listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(c listener) {
        this.onErrorListener = listener;
    }

    public void setOnPreparedListener(d listener) {
        this.onPreparedListener = listener;
    }
}
