/*
 * Drives page loading for HtmlActivity. Each page start shows the dialog, resets the share data
 * and records the URL; each finish runs the page's native init hook and updates the title. Every
 * link goes through shouldOverrideUrlLoading. It dials phone links, opens links marked __open=1 in
 * a new HtmlActivity, and loads the rest itself with app parameters appended. Resource requests
 * are routed through WebResourceInterceptor.
 */
package com.calvonor.mainapp.business.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ralbetra.lib.UrlProcessor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.calvonor.mainapp.frame.component.webcache.WebResourceInterceptor;
import com.calvonor.middlelib.frame.base.device.DeviceInfo;
import com.calvonor.middlelib.frame.utils.LogUtils;

@NBSInstrumented
public class HxWebViewClient extends NBSWebViewClient {

    public HtmlActivity mActivity;

    public HxWebViewClient(HtmlActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Calls window.__native_init only if the page defines it, and the try/catch keeps any
        // script error inside the page.
        view.loadUrl("javascript:try{if(window.__native_init){__native_init()}}catch(e){}");
        updateTitle(url, view);
        mActivity.onWebViewPageFinished(url);
        LogUtils.log("HtmlActivity", "onPageFinished url:" + url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // For a given API level, only one of the two overloads uses the interceptor, so a request
        // is not intercepted twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return WebResourceInterceptor.getInstance().intercept(view, request.getUrl().toString());
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return WebResourceInterceptor.getInstance().intercept(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mActivity.showDialog();
        mActivity.resetShareParam();
        LogUtils.log("HtmlActivity", "onPageStarted url:" + url);
        mActivity.onWebViewPageStarted(url);
        mActivity.updateCurUrl(url);
        // URLs containing "mallMap" get a software layer on one device maker; every other page
        // gets a hardware layer.
        if (!TextUtils.isEmpty(url) && url.contains("mallMap") && !TextUtils.isEmpty(DeviceInfo.manufacturer) && DeviceInfo.manufacturer.equals("SMARTISAN")) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.log("HtmlActivity", "shouldOverrideUrlLoading url:" + url);
        // Every branch returns true, so the WebView never loads a link by itself.
        if (checkOverrideSpecialUrl(url)) {
            return true;
        }
        if (OverrideUrlloading.shouldOverrideUrl(mActivity, url)) {
            return true;
        }
        if (checkOverrideAllUrl(url)) {
            return true;
        }
        if (url.equals("about:blank")) {
            return true;
        }
        // "tel:" is matched anywhere in the URL, while "phone:123" is rewritten to "tel:123".
        if (url.contains("tel:")) {
            dialPhone(url);
            return true;
        } else if (url.startsWith("phone:")) {
            dialPhone("tel:" + url.substring("phone:".length()));
            return true;
        } else {
            String newUrl = HtmlActivity.appendParaInfoToUrl(url);
            if (newUrl.contains("__open=1")) {
                // Removes the marker wherever it sits: "a?__open=1" becomes "a", "a?__open=1&b=2"
                // becomes "a?b=2", and "a?x=1&__open=1" becomes "a?x=1". back=h5 is removed the
                // same way.
                newUrl = newUrl.replaceAll("\\?__open=1$|__open=1&|&__open=1$", "");
                if (newUrl.contains("back=h5")) {
                    newUrl = newUrl.replaceAll("\\?back=h5$|back=h5&|&back=h5$", "");
                }
                Intent intent = new Intent(mActivity, HtmlActivity.class);
                intent.putExtra("url", newUrl);
                // With the "no_title" marker, updateTitle and the chrome client leave the new
                // activity's title alone unless onReceivedWebViewTitle handles it.
                intent.putExtra("title", "no_title");
                mActivity.startActivity(intent);
            } else {
                mActivity.updateCurUrl(newUrl);
                view.loadUrl(UrlProcessor.getInstance().processUrl(newUrl));
            }
            return true;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load instead of proceeding.
        handler.cancel();
    }

    private void updateTitle(String url, WebView view) {
        if (mActivity == null || mActivity.onReceivedWebViewTitle(url, view.getTitle())) {
            return;
        }
        String webTitle = mActivity.getWebViewTitle();
        // Follows the same rules as HxWebChromeClient.onReceivedTitle, using the title available
        // when the page finishes.
        if (!"no_title".equals(mActivity.getWebViewTitle())) {
            if (view.canGoBack()) {
                mActivity.setTitle(view.getTitle());
            } else {
                if (!TextUtils.isEmpty(webTitle)) {
                    mActivity.setTitle(webTitle);
                } else {
                    mActivity.setTitle(view.getTitle());
                }
            }
        }
    }

    public boolean checkOverrideAllUrl(String url) {
        return false;
    }

    public boolean checkOverrideSpecialUrl(String url) {
        return false;
    }

    public void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNumber));
        // Starts the dialer only if some app can handle ACTION_DIAL, so a device without one does
        // nothing instead of throwing.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        }
    }

}
