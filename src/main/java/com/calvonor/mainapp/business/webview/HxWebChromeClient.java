/*
 * Tells HtmlActivity when a page reaches 100 percent progress, and chooses the activity title from
 * each page title it receives.
 */
package com.calvonor.mainapp.business.webview;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class HxWebChromeClient extends WebChromeClient {

    public HtmlActivity mActivity;

    public HxWebChromeClient(HtmlActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 100) {
            mActivity.loadComplete();
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The activity may consume the title itself. Otherwise "no_title" leaves the title
        // unchanged, and on the first page a preset title takes precedence over the page's own.
        if (mActivity == null || mActivity.onReceivedWebViewTitle(view.getUrl(), title)) {
            return;
        }
        String webTitle = mActivity.getWebViewTitle();
        if (!"no_title".equals(webTitle)) {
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

}
