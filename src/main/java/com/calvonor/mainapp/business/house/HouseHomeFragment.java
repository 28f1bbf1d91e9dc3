package com.calvonor.mainapp.business.house;

import android.os.Bundle;

import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.business.webview.HtmlFragment;

/**
 * Home tab of the house app: the house site's start page.
 */
public class HouseHomeFragment extends HtmlFragment {

    public HouseHomeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("url", BaseUrlConstants.houseUrl);
        setArguments(bundle);
    }
}
