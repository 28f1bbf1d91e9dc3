/*
 * Shows an animated bar icon beside a marquee title and plays an audio source on loop through one
 * reusable MediaPlayer. setSource resets the player, loads the source and prepares it
 * asynchronously, and preparation starts playback only while the host is visible. play, stop and
 * togglePlayback switch playState between PLAYING and PAUSED. A lifecycle observer pauses output
 * on ON_PAUSE and resumes it on ON_RESUME without changing playState, and it releases the player
 * on ON_DESTROY.
 */
package com.calvonor.content.widget.business;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calvonor.content.widget.drawable.MelodyDrawable;

import java.io.IOException;

public class MelodyButton extends LinearLayout {

    /**
     * isPlaying checks only for PLAYING, so every other value counts as not playing.
     */
    @IntDef({PlayState.IDLE,
            PlayState.PLAYING, PlayState.PAUSED, PlayState.STOPPED, PlayState.ONPAUSE})
    public @interface PlayState {
        int IDLE = 0;
        int PLAYING = 1;
        int PAUSED = 2;
        int STOPPED = 3;
        int ONPAUSE = 4;
    }

    public MelodyDrawable drawable;
    public ImageView icon;
    public TextView titleView;
    public MediaPlayer mediaPlayer;
    public LifecycleOwner lifecycleOwner;
    @PlayState
    public int playState = PlayState.IDLE;
    /**
     * Starts true, so a source prepared before any lifecycle event plays at once.
     */
    public boolean visible = true;
    private LifecycleEventObserver lifecycleObserver;

    public MelodyButton(Context context) {
        this(context, null);
    }

    public MelodyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        // Animates the title appearing and disappearing as play and pause toggle its visibility.
        LayoutTransition transition = new LayoutTransition();
        setLayoutTransition(transition);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        LayoutParams lp = new LinearLayout.LayoutParams(dpToPx(12), dpToPx(14));
        // The drawable's 10 by 8 size is in pixels, not dp, so it is drawn inside the icon view
        // sized 12 by 14 dp.
        drawable = new MelodyDrawable(10, 8);
        icon.setImageDrawable(drawable);
        addView(icon, lp);
        titleView = new AppCompatTextView(context) {
            @Override
            public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
                // Loss of focus is not passed on, so the view never leaves its focused state and
                // the marquee is not stopped.
                if (focused) {
                    super.onFocusChanged(focused, direction, previouslyFocusedRect);
                }
            }

            // Always report focus so the marquee keeps scrolling
            @Override
            public boolean isFocused() {
                return true;
            }
        };
        lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setTextSize(14);
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setFocusable(true);
        titleView.setMaxWidth(dpToPx(50));
        titleView.setFocusableInTouchMode(true);
        // A repeat limit of -1 makes the marquee scroll forever.
        titleView.setMarqueeRepeatLimit(-1);
        titleView.setPadding(dpToPx(3), 0, 0, 0);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        addView(titleView, lp);
    }


    public void setSource(CharSequence title, String source, LifecycleOwner lifecycleOwner) {
        if (titleView != null) {
            titleView.setText(title);
        }
        // The observer is attached before preparation begins, so a lifecycle pause arriving during
        // preparation already sets visible to false.
        setLifecycleOwner(lifecycleOwner);
        if (!TextUtils.isEmpty(source)) {
            // The player and its prepared listener are created once and reused for later sources.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(@NonNull MediaPlayer mp) {
                        if (isVisible(MelodyButton.this)) {
                            play();
                        }
                    }
                });
            }
            // reset returns the player to its idle state, which setDataSource requires when a
            // previous source was loaded.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(source);
                mediaPlayer.setLooping(true);
                // prepareAsync returns at once; onPrepared calls play later, only if the host is
                // then visible.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "播放失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "播放地址不存在", Toast.LENGTH_SHORT).show();
        }
    }

    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // The animation and title are updated even without a player, so they can run with no
        // audio.
        drawable.start();
        titleView.setVisibility(VISIBLE);
        setPlayState(PlayState.PLAYING);
    }

    public void stop() {
        // pause acts only while PLAYING, but the state becomes PAUSED in every case.
        pause();
        setPlayState(PlayState.PAUSED);
    }

    public void release() {
        // Going through stop first halts the animation and records PAUSED before the player is
        // released and cleared; later play calls animate without audio until setSource builds a
        // new player.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void pause() {
        // Does nothing unless the state is PLAYING, so a second call after stopping leaves the
        // player alone.
        if (isPlaying()) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            drawable.stop();
            titleView.setVisibility(GONE);
        }
    }

    public void togglePlayback() {
        if (isPlaying()) {
            stop();
        } else {
            play();
        }
    }

    private boolean isPlaying() {
        return playState == PlayState.PLAYING;
    }

    private void setPlayState(@PlayState int playState) {
        this.playState = playState;
    }

    private void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A null owner keeps the previous one. A non-null owner replaces the previous observer.
        if (lifecycleOwner != null) {
            if (this.lifecycleOwner != null && lifecycleObserver != null) {
                this.lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            }
            this.lifecycleOwner = lifecycleOwner;
            // Pause and resume only silence or restart output, keeping playState; a button that
            // was playing when the host paused therefore plays again on resume.
            lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    switch (event) {
                        case ON_RESUME:
                            setVisible(true);
                            break;
                        case ON_PAUSE:
                            setVisible(false);
                            break;
                        case ON_DESTROY:
                            release();
                            break;
                    }
                }
            };
            // A newly added observer receives the events up to the owner's current state, so a
            // resumed owner sets visible to true right away.
            this.lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            // Output restarts only if playback was requested; otherwise becoming visible changes
            // nothing but the flag.
            if (isPlaying()) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                drawable.start();
                titleView.setVisibility(VISIBLE);
            }
        } else {
            if (isPlaying()) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                drawable.stop();
                titleView.setVisibility(GONE);
            }
        }
    }

    /**
     * Static accessor that onPrepared uses to check the visible flag.
     */
    public static boolean isVisible(MelodyButton button) {
        return button.visible;
    }

    public int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; for example, 3 dp at density 2.75 gives 8.25 +
        // 0.5 = 8.75, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

}
