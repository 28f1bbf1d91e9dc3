package com.calvonor.mainapp.business.jiazhuang.home;

import android.os.Bundle;

import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.business.webview.HtmlFragment;

/**
 * Home tab of the home-decoration app: the decoration site's start page.
 */
public class HomeFragment extends HtmlFragment {

    public HomeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("url", BaseUrlConstants.jiazhuangPageUrl);
        setArguments(bundle);
    }
}
