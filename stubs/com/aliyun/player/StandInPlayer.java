/*
 * Stand-in for the Aliyun player SDK (not served here): the one player behind AliPlayer and
 * AliListPlayer (see AliPlayerFactory).
 */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK player, which loads its source and reports onPrepared before it plays, this stub
 * never plays anything: each prepare, including the one that moveTo makes, posts a change to the
 * error state and an error callback on the main looper, while start, pause, seekTo and redraw do
 * nothing.
 */
class StandInPlayer implements AliListPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> sources = new LinkedHashMap<>();
    private UrlSource dataSource;
    private String currentUid;
    private Surface surface;
    private SurfaceHolder display;
    private PlayerConfig config = new PlayerConfig();
    private boolean loop;
    private boolean autoPlay;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private int preloadCount;
    private String definition;
    private int state = idle;
    private boolean released;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnStateChangedListener onStateChangedListener;
    private OnRenderingStartListener onRenderingStartListener;

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        }
    }

    @Override
    public void prepare() {
        if (released) {
            return;
        }
        handler.post(() -> {
            if (released) {
                return;
            }
            setState(error);
            if (onErrorListener != null) {
                onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_NOT_AVAILABLE, "video playback is not available"));
            }
        });
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.dataSource = source;
        if (state == idle) {
            setState(initalized);
        }
    }

    @Override
    public void addVid(String vid, String uid) {
        sources.put(uid, vid);
    }

    @Override
    public void addUrl(String url, String uid) {
        sources.put(uid, url);
    }

    @Override
    public void removeSource(String uid) {
        sources.remove(uid);
    }

    @Override
    public void clear() {
        sources.clear();
        currentUid = null;
    }

    @Override
    public boolean moveTo(String uid) {
        if (!sources.containsKey(uid)) {
            return false;
        }
        currentUid = uid;
        prepare();
        return true;
    }

    @Override
    public void setPreloadCount(int count) {
        this.preloadCount = count;
    }

    @Override
    public void setDefinition(String definition) {
        this.definition = definition;
    }

    @Override
    public void start() {
        // never prepared: nothing to start
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (state != idle && state != error) {
            setState(stopped);
        }
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        released = true;
        sources.clear();
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void redraw() {
    }

    /**
     * The SDK player gives the prepared source's length here, but this stub always gives 0, and
     * getMediaInfo always gives null.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return null;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        this.display = holder;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        this.onLoadingStatusListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        this.onRenderingStartListener = listener;
    }
}
