/*
 * Web page fragment whose back key steps back through the WebView's history, reporting the key as
 * handled only when it actually went back; page start and finish simply defer to HtmlFragment.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import android.view.KeyEvent;

import com.calvonor.mainapp.business.webview.HtmlFragment;

public class JiaNewbieGuideHtmlFragment extends HtmlFragment {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && mWeb != null && mWeb.canGoBack()) {
            mWeb.goBack();
            b = true;
        }
        return b;
    }

    @Override
    protected void onWebViewPageStarted(String url) {
        super.onWebViewPageStarted(url);
    }

    @Override
    protected void onWebViewPageFinished(String url) {
        super.onWebViewPageFinished(url);
    }
}
