/*
 * View callback for a launch ad, giving the loaded bean or an error message with a URL.
 */
package com.calvonor.mainapp.frame.presenters.view;

import com.calvonor.mainapp.frame.bean.LaunchAdBean;

public interface ILaunchAd {
    void onAdLoaded(LaunchAdBean bean);
    void onAdError(String msg, String url);
}
