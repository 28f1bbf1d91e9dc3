/*
 * Wraps CheckChannelVersionPresenter so a caller implements the two-method VersionCheckCallback
 * instead of that presenter's view interface. Each result or error is forwarded unchanged.
 */
package com.calvonor.mainapp.frame.presenter.mine.setting;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;
import com.calvonor.mainapp.frame.presenter.mine.setting.callback.VersionCheckCallback;
import com.calvonor.mainapp.frame.presenters.mine.user.CheckChannelVersionPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.view.ICheckChannelVersionView;

/**
 * Asks for the newest version of the app's channel (CheckChannelVersionPresenter).
 */
public class VersionPresenter {
    private final CheckChannelVersionPresenter presenter;

    /**
     * A null callback is allowed, and results are then dropped.
     */
    public VersionPresenter(Context context, final VersionCheckCallback callback) {
        presenter = new CheckChannelVersionPresenter(context, new ICheckChannelVersionView() {
            @Override
            public void onChannelVersionError(String code, String message) {
                if (callback != null) callback.onVersionCheckError(code, message);
            }

            @Override
            public void onChannelVersionSuccess(ChannelVersionBean channelVersionBean) {
                if (callback != null) callback.onVersionChecked(channelVersionBean);
            }
        });
    }

    /**
     * Each call starts a new check through the wrapped presenter, which the constructor builds
     * once.
     */
    public void checkVersion() {
        presenter.checkChannelVersion();
    }
}
