/*
 * Stand-in for the Aliyun player SDK (not served here): player settings.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Whether the last frame is cleared when the player stops. */
    public boolean mClearFrameWhenStop;
}
