/*
 * Sends one GET for a style category, with the cache bypassed, and reports through the
 * DataCallback. A non-empty answer is wrapped in a StyleCategoryBean for onSuccess, an empty
 * answer goes to onEmpty and a failure goes to onError.
 */
package com.calvonor.mainapp.frame.loader.jz;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.soul.StyleCategoryBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;

/**
 * Asks, as soon as it is made, which content tabs of a style category have content
 * (tagHaveContentUrl): the answer is a StyleCategoryBean whose dataMap lists them, comma
 * separated.
 */
public class StyleCategoryLoader extends Presenter<DataCallback> {

    public StyleCategoryLoader(Context context, String categoryType, DataCallback callback) {
        super(context, callback);
        // The tag must be in mParams before load runs, because the request sends mParams; the
        // constructor therefore starts the request itself, so each new loader asks once.
        put("tag", categoryType);
        load();
    }

    private void load() {
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.tagHaveContentUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Both a null and an empty answer count as no tabs, through
                        // TextUtils.isEmpty.
                        String tabs = data != null ? data.toString() : null;
                        if (TextUtils.isEmpty(tabs)) {
                            mvpView.onEmpty();
                            return;
                        }
                        StyleCategoryBean bean = new StyleCategoryBean();
                        // The response is read as a plain String, so the bean is filled here by
                        // hand: code "200" and the raw comma-separated string in dataMap.
                        bean.code = "200";
                        bean.dataMap = tabs;
                        mvpView.onSuccess(bean);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message reaches the callback; the success flag and the code are
                        // dropped.
                        mvpView.onError(message);
                    }
                }).execute();
    }
}
