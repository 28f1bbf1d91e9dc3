package com.calvonor.mainapp.business.design.video;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps at most one inline video of the design lists playing: the player that starts becomes the
 * current one and the one before is stopped. releaseAll stops every player that has played.
 */
public class DesignVideoManager {
    private static final DesignVideoManager INSTANCE = new DesignVideoManager();

    private final List<WeakReference<DesignVideoPlayer>> players = new ArrayList<>();
    private WeakReference<DesignVideoPlayer> current;

    public static DesignVideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * The player now playing, or null.
     */
    public DesignVideoPlayer getCurrentPlayer() {
        return current == null ? null : current.get();
    }

    void setCurrentPlayer(DesignVideoPlayer player) {
        DesignVideoPlayer previous = getCurrentPlayer();
        if (previous != null && previous != player) {
            previous.stopPlay();
        }
        current = new WeakReference<>(player);
        for (WeakReference<DesignVideoPlayer> ref : players) {
            if (ref.get() == player) {
                return;
            }
        }
        players.add(new WeakReference<>(player));
    }

    void onPlayerStopped(DesignVideoPlayer player) {
        if (getCurrentPlayer() == player) {
            current = null;
        }
    }

    public void releaseAll() {
        List<DesignVideoPlayer> alive = new ArrayList<>();
        for (Iterator<WeakReference<DesignVideoPlayer>> it = players.iterator(); it.hasNext(); ) {
            DesignVideoPlayer player = it.next().get();
            it.remove();
            if (player != null) {
                alive.add(player);
            }
        }
        for (DesignVideoPlayer player : alive) {
            player.stopPlay();
        }
        current = null;
    }
}
