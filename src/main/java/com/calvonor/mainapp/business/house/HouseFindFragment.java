package com.calvonor.mainapp.business.house;

import android.view.KeyEvent;

import com.calvonor.mainapp.business.webview.HtmlFragment;

/**
 * Note tab of the house app: the web page named by the "url" argument. Back steps through the page's
 * history before the host handles it.
 */
public class HouseFindFragment extends HtmlFragment {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWeb != null && mWeb.canGoBack()) {
            mWeb.goBack();
            return true;
        }
        return false;
    }
}
