/*
 * Asks for the switch-control settings with a GET and parses the answer's text with Gson into a
 * LaunchConfigBean for the listener's onConfigLoaded. The listener is only called when a listener
 * is set, the answer passes checkSuccess and it carries data.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.LaunchConfigBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.AdListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Loads the app's start-up switches (switch control) and hands them to the listener as a
 * LaunchConfigBean; failures are not reported (the current settings stay).
 */
public class ConfigManager extends Presenter<AdListener> {

    public ConfigManager(Context context, AdListener listener) {
        super(context, listener);
    }

    public void fetchConfig() {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.switchControlUrl)
                .useGet()
                .setIgnoreLifecycle(true)
                .setRawResponse(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (mvpView == null || !checkSuccess(data) || data.data == null) return;
                        try {
                            // A new Gson is made per answer; empty text makes Gson return null,
                            // which is passed on as is.
                            LaunchConfigBean bean = new Gson().fromJson(data.data.toString(), LaunchConfigBean.class);
                            mvpView.onConfigLoaded(bean);
                        } catch (JsonSyntaxException e) {
                            // an unreadable answer leaves the settings as they are
                        }
                    }

                    // Nothing is reported on a failed request, so the listener hears of no error.
                    @Override
                    public void onFailure(ResponseData data) {
                    }
                }).execute();
    }
}
