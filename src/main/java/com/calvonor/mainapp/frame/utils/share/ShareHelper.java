/*
 * Holds one link's title, text, image and link, and each share call builds a SharePop panel from
 * them and attaches the result listener to it.
 */
package com.calvonor.mainapp.frame.utils.share;

import android.app.Activity;

import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.umeng.socialize.UMShareListener;

/**
 * 分享一条链接：标题、描述、图片和链接，弹出分享面板让用户选平台。
 */
public class ShareHelper {

    private final Activity activity;
    private final String title;
    private final String text;
    private final String image;
    private final String link;

    /**
     * Values are stored as given, with no null checks.
     */
    public ShareHelper(Activity activity, String title, String text, String image, String link) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.image = image;
        this.link = link;
    }

    /**
     * 弹出分享面板，分享结果回调给 listener
     */
    public void share(UMShareListener listener) {
        SharePop pop = new SharePop(activity, title, text, image, link);
        // 面板上的按钮点击时才把监听交给分享工具，所以面板弹出后再设也来得及
        pop.setShareListener(listener);
    }
}
