/*
 * A WebView that applies one fixed configuration from every constructor. It appends an app tag to
 * the user agent and enables JavaScript, file access, DOM storage and an app cache under the files
 * directory. It also uses the default cache mode and a wide-viewport overview layout, and on API
 * 21 and up it sets mixed-content compatibility mode.
 */
package com.calvonor.middlelib.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calvonor.middlelib.frame.constants.GlobalConstants;

public class CommonWebView  extends WebView {
    private Context context;
    public CommonWebView( Context context,  AttributeSet attrs,  int defStyle) {
        super(context, attrs, defStyle);
        // init reads this field for the application info and files directory, so it has to be set
        // before init runs.
        this.context = context;
        init();
    }

    public CommonWebView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CommonWebView( Context context) {
        super(context);
        this.context = context;
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init()
    {
        // 判断debug，如果为debug时，进行远程调试
        if (0 != ( context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            setWebContentsDebuggingEnabled(true);
        }

        // 禁止JS远程调试
        setWebContentsDebuggingEnabled(false);

        //  设置Webview的相关属性信息Start---------------------------------------------------------------
        WebSettings settings = getSettings();
        // 设置AndroidUA
        String ua = settings.getUserAgentString();
        // Appends to the existing string rather than replacing it, so the platform user agent
        // stays in front and pages can look for the suffix.
        ua += ";android;ralbetra/" + "2.0.0";
        settings.setUserAgentString(ua);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // 使用默认缓存模式,如果连网，则重新请求网络；如果断网，则读取缓存。
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 设置缓存路径（在应用files目录后面加一个/webview）
        settings.setAppCachePath(context.getFilesDir().getAbsolutePath() + GlobalConstants.WEBVIEW_PATH);
        // 启用缓存功能
        settings.setAppCacheEnabled(true);

        //支持自动适配
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 设置http https混合
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // while still blocking others.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //  设置Webview的相关属性信息End---------------------------------------------------------------
}
}
