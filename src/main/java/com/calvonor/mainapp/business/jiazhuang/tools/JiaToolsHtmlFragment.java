/*
 * Shows web content as a tool page: pull-to-refresh is turned off whenever the page becomes
 * visible, and the back key steps back through web history first.
 */
package com.calvonor.mainapp.business.jiazhuang.tools;

import android.view.KeyEvent;

import com.calvonor.mainapp.business.webview.HtmlFragment;

public class JiaToolsHtmlFragment extends HtmlFragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mPtrFrame.setEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent.KEYCODE_BACK == i && mWeb != null && mWeb.canGoBack()) {
            mWeb.goBack();
            return true;
        }
        // Returning false when there is no history lets the host handle the back key itself.
        return false;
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
