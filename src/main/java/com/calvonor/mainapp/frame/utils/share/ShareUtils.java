/*
 * A single hook for a page's onActivityResult: all four arguments pass unchanged to UMSharedUtil,
 * so share results can reach their listeners.
 */
package com.calvonor.mainapp.frame.utils.share;

import android.content.Context;
import android.content.Intent;

import com.calvonor.mainapp.frame.utils.umeng.UMSharedUtil;

/**
 * 分享相关的页面回调。
 */
public class ShareUtils {

    /**
     * 页面的 onActivityResult 交给分享 SDK，分享结果才能回调
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMSharedUtil.onActivityResult(context, requestCode, resultCode, data);
    }
}
