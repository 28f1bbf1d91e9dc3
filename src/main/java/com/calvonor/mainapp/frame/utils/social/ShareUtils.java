/*
 * Forwards an activity's onActivityResult to the UMShareAPI instance for that activity, where
 * authorisation results arrive.
 */
package com.calvonor.mainapp.frame.utils.social;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * 第三方登录（授权）相关的页面回调。
 */
public class ShareUtils {

    /**
     * 页面的 onActivityResult 交给第三方 SDK，授权结果才能回调
     */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
