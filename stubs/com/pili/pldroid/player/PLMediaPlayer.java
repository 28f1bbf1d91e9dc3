/*
 * Stand-in for the Qiniu PLDroidPlayer SDK (not served here): the player behind a PLVideoView,
 * handed to its listeners. There is no video engine, so it never plays; g() (start) does nothing
 * and a(long) (seek) only keeps the position.
 */
package com.pili.pldroid.player;

public class PLMediaPlayer {
    /** The player cannot play here: what onError reports. */
    public static final int ERROR_CODE_NOT_AVAILABLE = -1;

    private long seekPosition;

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer player);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer player, int errorCode);
    }

    /** Starts playing: nothing can play here, so nothing happens. */
    public void g() {
    }

    /** Seeks to the position in ms. */
    public void a(long position) {
        this.seekPosition = position;
    }

    public long getCurrentPosition() {
        return seekPosition;
    }
}
