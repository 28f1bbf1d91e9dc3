package com.calvonor.mainapp.business.jiazhuang.box;

import android.view.KeyEvent;

import com.calvonor.mainapp.business.webview.HtmlFragment;

/**
 * 百宝箱 tab: the web page named by the "url" argument. Back steps through the page's history
 * before the host handles it.
 */
public class JiaZhuangBoxFragment extends HtmlFragment {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWeb != null && mWeb.canGoBack()) {
            mWeb.goBack();
            return true;
        }
        return false;
    }
}
