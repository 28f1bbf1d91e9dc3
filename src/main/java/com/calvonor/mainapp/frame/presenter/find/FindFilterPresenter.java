/*
 * Loads the find page's category groups with one GET that has no parameters and bypasses the
 * cache. It hands the parsed FindFilterBean list, or the error's code and message, to the listener
 * given at construction.
 */
package com.calvonor.mainapp.frame.presenter.find;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.find.FindFilterBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.find.listener.FindFilterListener;

/**
 * The category groups of the find page.
 */
public class FindFilterPresenter {
    private final Context context;
    private final FindFilterListener listener;

    public FindFilterPresenter(Context context, FindFilterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadFilterData() {
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.findFilterUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The whole answer is read as a list of groups; the listener receives it
                        // as parsed.
                        listener.onSuccess(ResponseReader.list(data, FindFilterBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The server code and message are passed on as the listener's status and
                        // errorInfo.
                        listener.onFailure(code, message);
                    }
                }).execute();
    }
}
