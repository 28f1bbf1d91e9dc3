/*
 * Stand-in for the Aliyun short-video SDK's preview player (not served here).
 */
package com.aliyun.svideo.player;

import android.content.Context;

public interface AliyunISVideoPlayer {
    int init(Context context);

    void release();
}
