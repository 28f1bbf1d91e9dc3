/*
 * Receives a link intent and keeps its URI in a static field. If the splash screen has already
 * started, it handles the link at once; otherwise it launches the splash screen first. It then
 * reports a statistics event and closes. dispatchDeepLink opens the Html5PageUrl query value as a
 * scheme when that value is non-empty, then clears the stored URI so each link is handled once.
 */
package com.calvonor.content.app.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mmall.jz.app.framework.activity.BaseActivity;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.app.util.CommonJumpUtil;

/**
 * 活动，用于解析h5等方式发起的跳转
 *
 */
public class ParseDeepLinkActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity; set in onCreate and cleared by dispatchDeepLink, which
     * lets hasPendingDeepLink report whether a link still waits.
     */
    public static Uri pendingUri;
    public static final String html5PageUrlKey = "Html5PageUrl";
    public static final String shareTypeKey = "lgShareType";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingUri = getIntent().getData();
        if (SplashActivity.splashStarted) {
            dispatchDeepLink(this, false);
        } else {
            // The URI stays in pendingUri until dispatchDeepLink runs later.
            startActivity(new Intent(this, SplashActivity.class));
        }

        BuryingPointUtils.create(ParseDeepLinkActivity.class, 10337)
                .withData(getIntent().getData())
                .report();
        finish();
    }

    public static void handleUrl(String url) {

    }

    public static void openEmptyActivity() {
        ActivityUtil.startActivity(EmptyActivity.class);
    }

    public static void dispatchDeepLink(Context context, boolean isCold) {
        if (!isCold) {
            openEmptyActivity();
        }

        if (pendingUri == null) {
            return;
        }

        String html5Url = pendingUri.getQueryParameter(html5PageUrlKey);
        if (!TextUtils.isEmpty(html5Url)) {
            CommonJumpUtil.openScheme(html5Url);
        }

        // Cleared even when the parameter is missing, so such a URI is dropped rather than kept
        // for another attempt.
        pendingUri = null;
    }

    public static boolean hasPendingDeepLink() {
        return pendingUri != null;
    }
}
