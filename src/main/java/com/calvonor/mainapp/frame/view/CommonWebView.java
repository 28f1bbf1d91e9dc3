/*
 * A WebView whose constructors all apply one settings set: a fixed User-Agent, JavaScript, file
 * access and DOM storage enabled, an app cache under the app's files directory, narrow-column
 * layout with a wide viewport, and mixed-content compatibility on Lollipop and later.
 */
package com.calvonor.mainapp.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CommonWebView extends WebView {

    private Context context;
    public CommonWebView(Context context) {
        super(context);
        this.context = context;
        // The context is stored before this call because configureSettings reads it to build the
        // cache path.
        configureSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        configureSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        configureSettings();
    }

        @SuppressLint("SetJavaScriptEnabled")
        private void configureSettings(){
            WebSettings webSettings = getSettings();
            webSettings.setUserAgentString("android;examplestore");//标识User-Agent
            webSettings.setJavaScriptEnabled(true);//支持js
            webSettings.setAllowFileAccess(true);//支持文件
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDomStorageEnabled(true);//支持本地存储

            //设置application缓存
            webSettings.setAppCachePath(context.getFilesDir().getAbsolutePath()+"/webview");
            // The cache path set just above is a "webview" folder inside getFilesDir().
            webSettings.setAppCacheEnabled(true);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true);
        // setMixedContentMode first appeared in API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
