/*
 * Routes a link that opened the app by reading its HXTargetPage query parameter. An http or https
 * target opens as a web page through HomeConfigUtil.openUrl; any other target is split on '|' and
 * handed to HomeConfigUtil.openNativePage. open is the entry point after login and falls back to
 * opening the whole link as a web page when the parameter is absent.
 */
package com.calvonor.mainapp.frame.block;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;

/**
 * 外部链接（H5、短链、微信）打开 App 时的路由。链接的 HXTargetPage 参数为目标：
 * 网页地址时用网页打开，否则按 "页面键|参数" 走内部页面（与 "native|" 链接相同，见 {@link HomeConfigUtil#openNativePage}）。
 */
public class LinkRouter {

    public static final String KEY_TARGET_PAGE = "HXTargetPage";

    private final Context context;

    public LinkRouter(Context context) {
        this.context = context;
    }

    public void route(Uri uri) {
        route(uri, false);
    }

    /**
     * @param withHome true 时先打开首页再打开目标页，从目标页返回时回到 App 首页
     */
    public void route(Uri uri, boolean withHome) {
        // A link without the parameter does nothing at all, and the home screen is not opened
        // either.
        if (context == null || uri == null) {
            return;
        }
        String target = uri.getQueryParameter(KEY_TARGET_PAGE);
        if (TextUtils.isEmpty(target)) {
            return;
        }
        // Home is started before the target so the target ends up above it.
        if (withHome) {
            Intent home = new Intent(context, MainActivity.class);
            context.startActivity(home);
        }
        if (target.startsWith("http://") || target.startsWith("https://")) {
            HomeConfigUtil.openUrl(context, target);
        } else {
            // split takes a regex, so the pipe must be escaped; "detail|123" gives ["detail",
            // "123"].
            HomeConfigUtil.openNativePage(context, target.split("\\|"), null);
        }
    }

    /**
     * 登录后继续打开之前的链接：带 HXTargetPage 的按目标路由，其余作为网页打开
     */
    public void open(Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        if (!TextUtils.isEmpty(uri.getQueryParameter(KEY_TARGET_PAGE))) {
            route(uri);
        } else {
            HomeConfigUtil.openUrl(context, uri.toString());
        }
    }
}
