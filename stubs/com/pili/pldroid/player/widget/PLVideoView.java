/*
 * Stand-in for the Qiniu PLDroidPlayer SDK (not served here): the older video view a layout
 * holds, with the one-letter method names the app's code calls (a() start, b() pause, c() is
 * playing, j() stop and release). A plain FrameLayout keeping what is set on it; there is no
 * video engine, so a() with a video path reports, once per path and on the main looper,
 * onError(player, PLMediaPlayer.ERROR_CODE_NOT_AVAILABLE) and never onPrepared.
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

public class PLVideoView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PLMediaPlayer player = new PLMediaPlayer();
    private String videoPath;
    private boolean errorReported;
    private AVOptions options;
    private View mediaController;
    private View bufferingIndicator;
    private int displayAspectRatio;
    private PLMediaPlayer.OnCompletionListener onCompletionListener;
    private PLMediaPlayer.OnErrorListener onErrorListener;
    private PLMediaPlayer.OnPreparedListener onPreparedListener;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.errorReported = false;
    }

    /** Starts playing. */
    public void a() {
        if (videoPath == null || errorReported) {
            return;
        }
        errorReported = true;
        handler.post(() -> {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            if (onErrorListener != null) {
                onErrorListener.onError(player, PLMediaPlayer.ERROR_CODE_NOT_AVAILABLE);
            }
        });
    }

    /** Pauses. */
    public void b() {
    }

    /** Whether it is playing: never, here. */
    public boolean c() {
        return false;
    }

    /** Stops playing and frees the player. */
    public void j() {
        handler.removeCallbacksAndMessages(null);
        videoPath = null;
    }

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

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }
}
