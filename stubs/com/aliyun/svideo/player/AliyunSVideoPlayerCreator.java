/*
 * Stand-in for the Aliyun short-video SDK's preview player (not served here). There is no video
 * engine: the player it makes initialises to "not available" and plays nothing.
 */
package com.aliyun.svideo.player;

import android.content.Context;

public class AliyunSVideoPlayerCreator {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private AliyunSVideoPlayerCreator() {
    }

    public static AliyunISVideoPlayer createPlayer() {
        return new AliyunISVideoPlayer() {
            @Override
            public int init(Context context) {
                return ERROR_NOT_AVAILABLE;
            }

            @Override
            public void release() {
            }
        };
    }
}
