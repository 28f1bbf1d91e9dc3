package com.calvonor.mainapp.business.main.retailhome;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.mainapp.frame.utils.HomeConfigUtil;

/**
 * Opens what a retail banner links to. The link itself decides the page: "native|page|arg" links
 * open an in-app page, any other address opens in the web page screen (HomeConfigUtil.openLink).
 */
public class RetailHomeRouter {

    /**
     * @param id       the banner's id (kept by the caller for its click tracking)
     * @param linkType the banner's link type; a banner without one opens nothing
     * @param linkUrl  the address the banner points at
     */
    public static void open(Context context, String id, String linkType, String linkUrl) {
        if (context == null || TextUtils.isEmpty(linkType) || TextUtils.isEmpty(linkUrl)) {
            return;
        }
        HomeConfigUtil.openLink(context, linkUrl, null);
    }
}
