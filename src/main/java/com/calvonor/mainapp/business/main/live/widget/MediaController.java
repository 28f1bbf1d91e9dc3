/*
 * The bar hides itself a fixed time after it was last shown. show cancels any pending hide, makes
 * the bar visible, and calls the shown listener only when the bar goes from hidden to visible; it
 * then schedules hideRunnable. hide cancels that runnable and, only if the bar was showing, makes
 * it gone and calls the hidden listener. The delayed hide runs through the view's own message
 * queue.
 */
package com.calvonor.mainapp.business.main.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Play controller bar of the live and video pages. It keeps the play state the page toggles, the
 * last position and duration it was given, and shows itself for a few seconds on {@link #show()},
 * telling the page when it appears and hides.
 */
public class MediaController extends FrameLayout {

    /**
     * Three seconds, counted from the latest show call.
     */
    private static final long SHOW_TIMEOUT_MS = 3000;

    public interface onShownListener {
        void onShown();
    }

    public interface onHiddenListener {
        void onHidden();
    }

    private onShownListener shownListener;
    private onHiddenListener hiddenListener;
    /**
     * Starts as playing. togglePlayPause only flips this flag; it does not start or stop any
     * player.
     */
    private boolean playing = true;
    private boolean showing;
    private long currentPlayPosition;
    private long totalDuration;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnShownListener(onShownListener listener) {
        this.shownListener = listener;
    }

    public void setOnHiddenListener(onHiddenListener listener) {
        this.hiddenListener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void togglePlayPause() {
        playing = !playing;
    }

    public long getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void show() {
        // Removing the pending hide first means repeated show calls push the timeout back instead
        // of stacking several hides.
        removeCallbacks(hideRunnable);
        if (!showing) {
            showing = true;
            setVisibility(View.VISIBLE);
            if (shownListener != null) {
                shownListener.onShown();
            }
        }
        postDelayed(hideRunnable, SHOW_TIMEOUT_MS);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        if (showing) {
            showing = false;
            setVisibility(View.GONE);
            if (hiddenListener != null) {
                hiddenListener.onHidden();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending hide is dropped when the view leaves the window, so no hide fires for a
        // detached bar.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
