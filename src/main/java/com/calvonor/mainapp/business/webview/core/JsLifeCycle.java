/*
 * Static helpers that a screen calls from its own lifecycle callbacks to keep a WebView and its
 * page in step. onCreate switches on JavaScript and DOM storage, and onPageFinished runs the
 * page's init hook. onResume and onPause wrap the WebView's own resume and pause with the appear
 * and disappear hooks, and onDestroyView detaches and destroys the view. Each hook is a
 * javascript: URL whose existence check and try/catch make it do nothing on a page without that
 * function, and every method ignores a null WebView.
 */
package com.calvonor.mainapp.business.webview.core;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Tells a web page about the life cycle of the screen that shows it: the WebView itself is
 * paused/resumed/destroyed, and the page's optional hooks (window.__native_init,
 * window.didAppear, window.didDisappear) are called when it defines them.
 */
public class JsLifeCycle {

    private static final String JS_NATIVE_INIT = "javascript:try{if(window.__native_init){__native_init()}}catch(e){}";
    private static final String JS_DID_APPEAR = "javascript:try{if(window.didAppear){didAppear()}}catch(e){};";
    private static final String JS_DID_DISAPPEAR = "javascript:try{if(window.didDisappear){didDisappear()}}catch(e){};";

    private JsLifeCycle() {
    }

    public static void onCreate(WebView webView) {
        if (webView == null) {
            return;
        }
        // JavaScript has to be on for the javascript: hooks sent by the other methods to run at
        // all.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    public static void onPageFinished(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.loadUrl(JS_NATIVE_INIT);
    }

    public static void onResume(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.onResume();
        // The WebView is resumed first, so didAppear runs in a view that is already live.
        webView.loadUrl(JS_DID_APPEAR);
    }

    public static void onPause(WebView webView) {
        if (webView == null) {
            return;
        }
        // didDisappear is sent while the view is still active, before onPause stops its
        // processing.
        webView.loadUrl(JS_DID_DISAPPEAR);
        webView.onPause();
    }

    public static void onDestroyView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        // The view is taken out of its parent before destroy(), because a WebView should not be
        // destroyed while it is still in the view tree.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
