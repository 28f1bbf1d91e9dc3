/*
 * A WebView that configures its own settings on creation and adds helpers to clear stored data and
 * tear itself down. Every constructor stores the context and then runs init, which enables
 * JavaScript, file access, DOM storage and databases, sets an app cache under the app's files
 * directory, wide-viewport layout and mixed-content mode. ClearCache and Destroy are for the owner
 * to call when done; each method first offers the call to PatchProxy and returns early if it is
 * handled there.
 */
package com.calvonor.library.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CommonWebView extends WebView {

    public Context context;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CommonWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Assigned before init because init reads this field to build the cache path.
        this.context = context;
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CommonWebView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // 设置webview推荐使用的窗口，使html界面自适应屏幕
        WebSettings settings = this.getSettings();
        String userAgent = settings.getUserAgentString();
        // Keeps the default agent and appends a fixed suffix that pages can read from
        // navigator.userAgent.
        settings.setUserAgentString(userAgent + ";android;examplemall/5.5.6");
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Cache files go to a webview folder inside the app's internal files directory.
        settings.setAppCachePath(context.getFilesDir().getAbsolutePath() + "/webview");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadsImagesAutomatically(true);
        // 设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 设置mix content 按兼容模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The call exists only from Lollipop, hence the version check; older versions keep
            // their default handling.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 清除缓存
     *
     * @param JS 要移除的js接口名
     */
    public void ClearCache(String JS) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{JS}, this, changeQuickRedirect, false, 9250, new Class[]{String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        //  删除js
        removeJavascriptInterface(JS);
        // Any exception from these three calls is caught and ignored, so later calls in the block
        // are skipped but the method still returns normally.
        try {
            // 清除缓存
            clearCache(true);
            // 清除历史
            clearHistory();
            // 清除会话cookie
            CookieManager.getInstance().removeSessionCookie();
        } catch (Exception ex) {

        }
    }

    /**
     * 销毁webview方法
     */
    public void Destroy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9251, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        removeAllViews();
        this.destroy();
    }
}
