/*
 * Stand-in for the Aliyun player SDK (not served here). There is no video engine: the players
 * it makes keep what is set on them (sources, surface, config, loop, scale mode, listeners), and
 * each prepare reports, on the main looper, the error state and an ErrorInfo saying playback is
 * not available. They are never prepared, so they never start, and their duration is 0.
 */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new StandInPlayer();
    }
}
