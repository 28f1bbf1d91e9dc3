package com.calvonor.mainapp.frame.presenter.callback;

import com.calvonor.mainapp.frame.bean.LaunchAdBean;
import com.calvonor.mainapp.frame.bean.LaunchConfigBean;

/**
 * What the launch screen hears from AdManager (the launch ad) and ConfigManager (the app's
 * start-up switches). A null bean means nothing usable came back.
 */
public interface AdListener {
    void onAdLoaded(LaunchAdBean ad);

    void onConfigLoaded(LaunchConfigBean bean);
}
