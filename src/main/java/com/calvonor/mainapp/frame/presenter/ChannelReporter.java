package com.calvonor.mainapp.frame.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.ActivationListener;
import com.calvonor.middlelib.frame.application.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the install channel once. When the server has taken it, the "checked" flag is stored so
 * the launch screen does not report it again; a listener (may be null) gets what the server paired
 * with the channel.
 */
public class ChannelReporter extends Presenter<ActivationListener> {

    public ChannelReporter(Context context, ActivationListener listener) {
        super(context, listener);
    }

    public void report(String channel) {
        put("channel", channel);
        put("platform", "android");
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.channelReportUrl)
                .usePost()
                .setIgnoreLifecycle(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (!checkSuccess(data)) return;
                        AppPreferences.putBoolean(mContext, AppPreferences.OPEN_INSTALL_CHECKED_KEY, true);
                        if (mvpView == null || data.data == null) return;
                        String text = data.data.toString();
                        String url = null;
                        try {
                            url = new JSONObject(text).optString("url", null);
                        } catch (JSONException e) {
                            // data is plain text: no page to open
                        }
                        if (!TextUtils.isEmpty(text)) mvpView.onPairReceived(text, url);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                    }
                }).execute();
    }
}
