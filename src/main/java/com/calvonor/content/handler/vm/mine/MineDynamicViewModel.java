/*
 * Holds list state for ItemDynamicVM rows and one VideoInfo per instance, plus a single static
 * VideoInfo slot that one caller fills and a later caller empties by reading it.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.app.business.video.VideoInfo;

public class MineDynamicViewModel extends ListViewModel<ItemDynamicVM> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public VideoInfo mVideoInfo;
    public final Object mVideoInfoLock = new Object();

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    // 分享时暂存，取出后即清空
    public static VideoInfo sharedVideoInfo;

    /**
     * Replaces any value not yet read. The slot is static, so all instances share it and only the
     * last video passed here is kept.
     */
    public static void shareVideoInfo(VideoInfo videoInfo) {
        sharedVideoInfo = videoInfo;
    }

    public static VideoInfo getShareVideoInfo() {
        VideoInfo saveVideoInfo = sharedVideoInfo;
        sharedVideoInfo = null;
        return saveVideoInfo;
    }

    public static void recyclerShareVideoInfo() {
        sharedVideoInfo = null;
    }
}
